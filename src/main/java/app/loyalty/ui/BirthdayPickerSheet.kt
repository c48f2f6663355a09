/*
 * Shows the birthday picker as a bold title, a message, a Material3 DatePicker and a save button,
 * all laid out in the caller's column. The picker state and the BenefitsViewState both come from
 * outside, so this class only reads them and reports the chosen date through onDateSelected.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import ro.ixnenia.bringo.ma.R

/**
 * The opt-in is required because DatePicker and DatePickerState are experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class BirthdayPickerSheet(
    private val datePickerState: DatePickerState,
    private val state: BenefitsViewState,
    private val onDateSelected: (Long?) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        val horizontalPadding = 20.dp
        Text(
            text = stringResource(R.string.loyalty_benefits_bday_picker_title),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            text = stringResource(R.string.loyalty_benefits_bday_picker_message),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            style = MaterialTheme.typography.bodyMedium
        )

        // A null title, an empty headline and no mode toggle leave only the calendar grid, so the
        // two Text composables above act as its heading.
        DatePicker(
            state = datePickerState,
            title = null,
            headline = {},
            showModeToggle = false
        )

        // selectedDateMillis is snapshot state, so reading it here recomposes the sheet when the
        // user taps a day, and saveEnabled is recomputed.
        val dateSelected = datePickerState.selectedDateMillis
        // Save stays disabled until a day is picked and for as long as the view state holds an
        // error.
        val saveEnabled = (dateSelected != null && state.error == null)

        // The click reads selectedDateMillis again when it fires, and the callback takes Long?, so
        // it gets whatever the picker holds at that moment.
        VoucherActionButton(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.loyalty_benefits_bday_picker_button),
            enabled = saveEnabled,
            loading = state.loading,
            onClick = { onDateSelected(datePickerState.selectedDateMillis) }
        )
    }
}

/*
 * Draws the radio row for paying the full amount with meal tickets. Tapping the row or its radio
 * button sets the shared store to true. The selected state shown comes from enabled, not from
 * store, so the caller must pass a value derived from store for the button to follow taps.
 */
package app.orders.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ro.ixnenia.bringo.ma.R

@Composable
internal fun MealTicketsAmountFullRow(
    store: MutableState<Boolean>,
    enabled: Boolean,
) {
    // The row's clickable and the radio's onClick both write true, so either tap selects this
    // option. Writing true while already selected changes nothing.
    Row(
        modifier = Modifier
            .clickable { store.value = true }
            .padding(end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = enabled,
            onClick = { store.value = true },
            colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.primary),
        )
        Text(
            text = stringResource(R.string.orders_meal_tickets_amount_full),
            modifier = Modifier.weight(1f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

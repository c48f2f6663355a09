/*
 * Renders a voucher-entry panel: a header with a close icon, a text field for the code, then
 * either the current error or an add button, and a loading spinner laid over everything. The typed
 * code lives in local saveable state seeded from state.code. Every outcome leaves through
 * onAddVoucher: null means the panel was closed, and a string means submit. Loading, error and the
 * initial code come only from VouchersAddState, so the caller must update that state to clear an
 * error or end loading.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.loyalty.VouchersAddState
import app.ui.components.AppTextField
import app.ui.components2.captionText
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.ma.R

@Composable
fun AddVoucherContent(
    state: VouchersAddState,
    onAddVoucher: (String?) -> Unit,
) {
    // The outer Box lets the spinner at the end be stacked over the column instead of being placed
    // below it.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            Row(
                modifier = Modifier.padding(4.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.loyalty_add_voucher),
                    modifier = Modifier.padding(start = 20.dp).weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Closing reuses the submit callback with null, so the caller has to tell null
                // apart from a typed code.
                IconButton(onClick = { onAddVoucher(null) }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            HorizontalDivider()
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp),
            ) {
                // The seed is read only on first composition, so later changes to state.code do
                // not reach the field. The typed text survives recreation because it is saveable.
                val voucherCode = rememberSaveable { mutableStateOf(state.code) }
                AppTextField(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    value = voucherCode.value,
                    label = stringResource(R.string.loyalty_add_voucher_code),
                    onValueChange = { voucherCode.value = it },
                    shape = RoundedCornerShape(16.dp),
                )
                val errorMessage = state.error?.message
                if (errorMessage != null) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // Nothing here clears state.error, even when the user edits the code, so the
                    // error stays until the state changes.
                    captionText(text = errorMessage, color = MaterialTheme.colorScheme.error)
                }
                // The add button is only offered while no error is shown
                if (state.error?.message == null) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // For example, an empty field or a running request disables the button. Typing
                    // "A1" while loading is false enables it, and a tap sends "A1" exactly as
                    // typed, with no trimming.
                    PrimaryButton(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        text = stringResource(R.string.loyalty_add_voucher_button),
                        enabled = !state.loading && voucherCode.value.isNotEmpty(),
                        onClick = { onAddVoucher(voucherCode.value) },
                    )
                }
            }
        }
        if (state.loading) {
            // The zIndex keeps the spinner drawn above the column, which is composed earlier in
            // the same Box.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).zIndex(999f))
        }
    }
}

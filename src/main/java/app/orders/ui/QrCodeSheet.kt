/*
 * Renders either the QR code sheet or a confirm button, chosen by the mode given at construction,
 * with the payload cast to the type that mode needs. Both paths share one MutableState<Boolean>.
 * Every close, done or confirm click sets it to false, and that write is the only state this class
 * changes. The sheet stacks a header row with a title and a close icon, a divider, the usage
 * content for the code string in a centred flow row, and a full-width done button. A payload of
 * the wrong type throws during composition.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.ma.R

/**
 * [which] 0 shows the QR code sheet for the code string in [captured];
 * any other value shows a button for the callback in [captured].
 */
class QrCodeSheet(
    val which: Int,
    val captured: Any,
    val callback: MutableState<Boolean>,
) {

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        when (which) {
            0 -> {
                // Mode 0 needs a String payload, which is passed unchanged to QrCodeUsageContent.
                val qrCode = captured as String
                Column(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier
                            .padding(4.dp)
                            .padding(start = 20.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 gives the title all the width the icon leaves, and the end
                        // padding keeps the title text clear of the icon.
                        Text(
                            text = stringResource(R.string.orders_label_qr_code),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 12.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // The close icon and the done button below do the same thing: they only
                        // set the flag to false. Keying remember on the state object keeps the
                        // same lambda across recompositions.
                        IconButton(
                            onClick = remember(callback) { { callback.value = false } },
                            content = QrCodeSheetParts.headerIcon,
                        )
                    }
                    HorizontalDivider()
                    Spacer(Modifier.height(12.dp))
                    // When the usage content is wider than the sheet, the flow row wraps it onto
                    // new lines and centres each line.
                    FlowRow(
                        modifier = Modifier.padding(horizontal = ContentHorizontalPadding),
                        horizontalArrangement = Arrangement.Center,
                        itemVerticalAlignment = Alignment.CenterVertically,
                    ) {
                        QrCodeUsageContent(qrCode)
                    }
                    Spacer(Modifier.height(16.dp))
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        text = stringResource(R.string.orders_qr_code_action_done),
                        onClick = remember(callback) { { callback.value = false } },
                    )
                }
            }

            else -> {
                // Any other mode needs a no-argument function payload.
                val onConfirm = captured as () -> Unit
                // The flag is cleared before onConfirm runs, so onConfirm already sees false. The
                // click lambda is rebuilt when either the state object or the confirm function
                // changes.
                Button(
                    onClick = remember(callback, onConfirm) { { callback.value = false; onConfirm() } },
                    content = QrCodeSheetParts.confirmLabel,
                )
            }
        }
    }
}

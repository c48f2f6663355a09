/*
 * Draws the second address step as either a disclaimer sheet or a generic action sheet, depending
 * on kind. With kind 0 it shows a header with a back action, a tinted info card, a message and a
 * save button. The header sends UiEvent.Back through onAction and the button sends
 * AddressAction.Save. With any other kind, onAction is passed to ActionSheetContent.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.ActionSheetContent
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

internal class AddressStepTwoContent(
    private val kind: Int,
    private val onAction: (UiEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only 0 selects the disclaimer layout; every other value, negative ones included, falls
        // through to ActionSheetContent.
        when (kind) {
            0 -> {
                Column {
                    // The click lambda is remembered with onAction as its key, so it is rebuilt
                    // only when a different onAction is passed.
                    AddressScreens.showTextAction(
                        stringResource(R.string.addresses_important),
                        remember(onAction) { { onAction(UiEvent.Back) } }
                    )
                    HorizontalDivider()
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                        // The card colour is the theme primary at 15% alpha, so it follows the
                        // active colour scheme.
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                        ) {
                            DisclaimerInfoContent()
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.addresses_add_address_step_two_disclaimer_message),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Save sends only AddressAction.Save, which the screen's action handler
                        // then deals with.
                        PrimaryButton(
                            text = stringResource(R.string.addresses_save),
                            onClick = remember(onAction) { { onAction(AddressAction.Save) } }
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            else -> ActionSheetContent(onAction)
        }
    }
}

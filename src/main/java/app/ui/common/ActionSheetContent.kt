/*
 * Shows a sheet with one full-width button that reports UiEvent.Back to its caller.
 */
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * A plain action sheet with one continue button, which closes the sheet (sends Back).
 */
@Composable
fun ActionSheetContent(onAction: (UiEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        // The button only sends Back through onAction, so whether the sheet closes depends on the
        // caller handling Back.
        PrimaryButton(text = stringResource(R.string.addresses_important), onClick = { onAction(UiEvent.Back) })
    }
}

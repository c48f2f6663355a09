/*
 * Draws the notifications permission accept button in a Row, taking a weighted share of its width
 * with weight 1f, and calls onAction on tap.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.ma.R

@Composable
internal fun RowScope.AcceptButtonLambda(onAction: () -> Unit) {
    PrimaryButton(
        modifier = Modifier
            .weight(1f, true),
        text = stringResource(id = R.string.settings_notifications_permission_action_accept),
        onClick = onAction
    )
}

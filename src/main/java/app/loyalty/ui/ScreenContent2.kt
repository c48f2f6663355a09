/*
 * Lays out the invite-adding screen as a full-size column holding InvitesContent, which gets the
 * given state and passes user actions back through onAction.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loyalty.InvitesAddState
import app.ui.lazylist.UiEvent

@Composable
fun ScreenContent2(
    state: InvitesAddState,
    onAction: (UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        InvitesContent(state, onAction)
    }
}

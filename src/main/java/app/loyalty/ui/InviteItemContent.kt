/*
 * Maps an invite and its state onto an ExperienceItem row, and builds a lambda that draws a dialog
 * destination's Content for whichever back stack entry it is given.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.loyalty.bo.ItemSellableBo
import app.loyalty.ui2.ExperienceItem
import navigation3.RouteParams
import compose.navigation.NavDestination
import compose.navigation.NavNode

@Composable
fun InviteItemContent(
    invite: ItemSellableBo,
    badgeScoresMap: Map<String, Int>?,
    onInviteFriendNavigate: (String) -> Unit,
    inviteCreationStatusState: MutableState<InviteCreationStatus>,
) {
    // availableCount falls back to 0 when the scores map is null or has no entry for the invite's
    // id. completed is true only while the shared status state holds COMPLETED, and because that
    // state is read here, each change to it recomposes the row.
    ExperienceItem(
        experience = invite,
        availableCount = badgeScoresMap?.get(invite.id) ?: 0,
        completed = inviteCreationStatusState.value == InviteCreationStatus.COMPLETED,
        onInviteFriendNavigate = onInviteFriendNavigate
    )
}

// Content shown for a dialog destination's back stack entry.
fun dialogDestinationContent(
    destination: NavNode.Dialog,
    routeParams: RouteParams,
    navController: androidx.navigation.e_2,
    navDestinations: Map<Class<out NavDestination>, NavDestination>
): @Composable (NavBackStackEntry) -> Unit = {
    destination.Content(routeParams, navController, navDestinations, it)
}

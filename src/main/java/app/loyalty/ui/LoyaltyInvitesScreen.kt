/*
 * Draws the invite-friends screen into the caller's column. It first resolves a
 * SettingsContentFactory from LocalComposableInstancesProvider and composes the factory's content.
 * It then stops unless the user is logged in. Otherwise it shows a title, an image, two benefit
 * sections and two buttons. The buttons report UiEvents through onAction. The invite button sends
 * VoucherAction.AddVoucher, which LoyaltyActionHandler4, when used as onAction, turns into
 * navigation to the voucher-add route.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loyalty.InvitesState
import app.ui.lazylist.UiEvent
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.MaterialTheme
import app.ui.components2.OutlinedButton
import app.ui.components2.TextButton
import androidx.compose.foundation.Image
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.text.font.FontWeight
import account.ui.SettingsContentFactory
import account.ui.createContent
import composables.LocalComposableInstancesProvider

@Composable
fun ColumnScope.LoyaltyInvitesScreen(
    state: InvitesState,
    onAction: (UiEvent) -> Unit,
) {
    // The provider map is keyed by class. If it has no entry, or the entry is not a
    // SettingsContentFactory, composition throws, so the factory must be registered before this
    // screen is composed.
    val settingsContentFactory =
        LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
            ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
    // remember keeps the same empty lambda across recompositions, while the second argument below
    // is a new no-op lambda on every pass.
    val snackBarHostAction = remember { {} }
    // Runs before the login check, so the settings content is composed for logged-out users too.
    settingsContentFactory.createContent(snackBarHostAction, {}).invoke()
    // Logged-out users get only the settings content above and none of the invite UI.
    if (!state.userLogged) return

    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.loyalty_invites_screen_title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // weight(1f) gives the image the height left over after the fixed-size children are
        // measured, so it shrinks or grows with the available space.
        Image(
            painter = painterResource(R.drawable.loyalty_invite_image),
            contentDescription = null,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.loyalty_invites_screen_your_benefits),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // Fixed 24dp icon beside the benefit text, with an 8dp gap.
            Image(
                painter = painterResource(R.drawable.loyalty_ic_section_friends),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.loyalty_invites_screen_your_benefits_text),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.loyalty_invites_screen_friends_benefits),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // Uses the same friends icon as the first section.
            Image(
                painter = painterResource(R.drawable.loyalty_ic_section_friends),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.loyalty_invites_screen_friends_benefits_text),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        // Sends VoucherAction.AddVoucher, the same event that LoyaltyActionHandler4 maps to
        // voucher-add navigation.
        TextButton(
            label = stringResource(R.string.loyalty_invites_invite_action),
            onClick = { onAction(VoucherAction.AddVoucher) },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Sends the shared InvitesInfoEvent singleton. LoyaltyActionHandler4 has no branch for it,
        // so it falls through to viewModel.submitAction.
        OutlinedButton(
            label = stringResource(R.string.loyalty_invites_invite_info_action),
            onClick = { onAction(InviteEvent.InvitesInfoEvent.INSTANCE) },
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

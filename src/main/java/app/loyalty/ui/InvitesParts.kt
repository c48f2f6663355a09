package app.loyalty.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.InvitesAddState
import app.ui.components2.PrimaryButton
import app.ui.components2.TextButton
import app.ui.lazylist.UiEvent
import components.AppTopBar
import ro.ixnenia.bringo.ma.R

/** Title of the invites screens. */
@Composable
fun InvitesTitle() {
    Text(text = stringResource(R.string.loyalty_invites_title))
}

/** Top bar of the invites info screen (the Kotlin form of InfoTitleContent.java); back goes through onAction. */
@Composable
fun InfoTitleContent(onAction: (UiEvent) -> Unit) {
    Column {
        AppTopBar(
            title = { Text(text = stringResource(R.string.loyalty_invites_info_title)) },
            onBack = { onAction(UiEvent.Back) }
        )
        HorizontalDivider()
    }
}

/**
 * What the user and the invited friends get, with the invite action (AddInviteEvent) and the
 * "how does it work" link (InvitesInfoEvent).
 */
@Composable
fun EmptyListContent(onAction: (UiEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 20.dp)) {
        Text(text = stringResource(R.string.loyalty_invites_screen_your_benefits), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(R.string.loyalty_invites_screen_your_benefits_text), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.loyalty_invites_screen_friends_benefits), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(R.string.loyalty_invites_screen_friends_benefits_text), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.loyalty_invites_invite_action),
            onClick = { onAction(InviteEvent.AddInviteEvent.INSTANCE) },
        )
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.loyalty_invites_invite_info_action),
            onClick = { onAction(InviteEvent.InvitesInfoEvent.INSTANCE) },
        )
    }
}

/** The add-invite sheet: the top bar and the invite content. */
@Composable
fun InvitesAddContent(viewState: InvitesAddState, onUiEvent: (UiEvent) -> Unit) {
    Column {
        InvitesTopBar(onUiEvent)
        InvitesContent(viewState, onUiEvent)
    }
}

/**
 * The share sheet of the invite link: copy, the messenger apps found among resolveInfoList, SMS
 * and more. Any share (Back) closes the sheet through onClick.
 */
@Composable
fun ShareInviteSheet(
    viewState: InvitesAddState,
    onClick: () -> Unit,
    resolveInfoList: List<ResolveInfo>,
    packageManager: PackageManager,
    context: Context,
) {
    Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxWidth().padding(vertical = 20.dp)) {
            val content = ShareTargetsContent(viewState, { onClick() }, resolveInfoList, packageManager, context)
            with(content) { Content(viewState.loading) }
        }
    }
}

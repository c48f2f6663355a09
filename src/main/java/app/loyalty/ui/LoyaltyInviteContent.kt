/*
 * Draws the invite section: a bold title row with a share button, a divider, and an animated list
 * of apps that can receive shared plain text. The app list is built by asking the package manager
 * which activities handle an ACTION_SEND intent for plain text. It is then handed to
 * ShareTargetsContent together with the state, the callback, the package manager and the context.
 */
package app.loyalty.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loyalty.InvitesAddState
import app.ui.common.VerticalSpacer
import ro.ixnenia.bringo.ma.R

@Composable
fun LoyaltyInviteContent(
    state: InvitesAddState,
    callback: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context: Context =  LocalContext.current
        val packageManager: PackageManager = context.packageManager
        // remember keeps the query result across recompositions, so the package manager is asked
        // only once while this composable stays in the composition. The intent is only used for
        // matching and is not started here.
        val shareTargets = remember {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "some text")
                type = "text/plain"
            }
            // Flag 0 adds no match filter such as MATCH_DEFAULT_ONLY, so matching depends only on
            // the send action and the plain-text type.
            packageManager.queryIntentActivities(intent, 0)
        }
        Row(
            modifier = Modifier.padding(4.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.loyalty_invites_invite_action),
                modifier = Modifier.padding(start = 20.dp).weight(1f),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 18.sp)
            )
            // The share button reports 0 through the same callback that ShareTargetsContent
            // receives.
            IconButton(onClick = { callback(0) }) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
        HorizontalDivider()
        Spacer(modifier = Modifier.height(12.dp))
        // Targets show while loading is true or while no invite URL exists. They hide only once a
        // URL is present and loading has stopped.
        AnimatedVisibility(
            visible = state.loading || state.invite?.inviteUrl == null,
            label = "LoadingMessageAnimation",
            content = {
                ShareTargetsContent(
                    state,
                    callback,
                    shareTargets,
                    packageManager,
                    context
                )
            }
        )
        VerticalSpacer(Modifier, 16)
    }
}

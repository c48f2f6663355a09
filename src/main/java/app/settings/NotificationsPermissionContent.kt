/*
 * Lays out the notifications consent page with the same structure as the analytics page, but the
 * accept side goes through a permission request. Reject sends
 * PolicyAction.AcceptNotifications(false) straight away. Accept sends AcceptNotifications(true)
 * only from PermissionRequestContent's onGranted callback, after POST_NOTIFICATIONS is granted.
 * ActionDispatcher treats both values alike: it records the skip and navigates up.
 */
package app.settings

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.policies.screen.PolicyAction
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import app.ui.components2.SecondaryButton
import ro.ixnenia.bringo.ma.R

@Composable
fun ColumnScope.NotificationsPermissionPreferenceContent(
    onAction: (PolicyAction) -> Unit
) {
    // The column scrolls vertically with 20dp side margins, so long text still leaves the buttons
    // reachable.
    Column( modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.settings_description_notifications_permission_preference),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(16.dp))
        // The panel is tinted with the primary colour at 15% opacity and rounded by 16dp.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
        ) {
            // Same dimmed, centred picture as the analytics page.
            Image(
                painterResource(R.drawable.settings_ic_notifications_permission_preference),
                null,
                modifier = Modifier
                    .alpha(0.6f)
                    .align(Alignment.CenterHorizontally),
            )
        }
        Spacer(Modifier.height(16.dp))
        //buttons
        Row {
            // Only this button has a weight. The Row therefore measures the permission control at
            // its own width first, and the reject button fills whatever width remains.
            SecondaryButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.settings_notifications_permission_action_reject),
                onClick = { onAction(PolicyAction.AcceptNotifications(false)) },
            )
            Spacer(Modifier.width(16.dp))

            // The rationale reuses the page description string, so the explanation given for the
            // permission matches the text at the top of the page; the trailing lambda supplies the
            // accept label.
            PermissionRequestContent(
                Manifest.permission.POST_NOTIFICATIONS,
                onGranted = { onAction(PolicyAction.AcceptNotifications(true)) },
                rationale = stringResource(R.string.settings_description_notifications_permission_preference),
                null,
            ) {
                Text(stringResource(R.string.settings_notifications_permission_action_accept))
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

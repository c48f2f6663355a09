/*
 * Lays out the analytics tracking consent page: a description, a tinted panel holding a dimmed
 * picture, and a pair of reject and accept buttons. Both buttons send PolicyAction.AcceptAnalytics
 * to onAction, false for reject and true for accept. ActionHandler matches that action and sends
 * it to its analytics branch.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.policies.screen.PolicyAction
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import ro.ixnenia.bringo.ma.R

@Composable
fun ColumnScope.AnalyticsTrackingPreferenceContent(
    onAction: (PolicyAction) -> Unit
) {
    // The column scrolls vertically, so the text and buttons stay reachable when they overflow a
    // short screen; the 20dp horizontal padding sets the side margins for every child.
    Column( modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.settings_description_analytics_tracking_preference),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(16.dp))
        // The panel is tinted with the primary colour at 15% opacity and rounded by 16dp, so the
        // picture sits on a soft card behind the description.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
        ) {
            // The content description is null, so accessibility services treat the picture as
            // decorative; the 0.6 alpha dims it against the tinted panel.
            Image(
                painterResource(R.drawable.settings_ic_analytics_tracking_preference),
                null,

                modifier = Modifier
                    .alpha(0.6f)
                    .align(Alignment.CenterHorizontally),
            )
        }
        Spacer(Modifier.height(16.dp))
        //buttons
        Row {
            // Each button has weight 1 in the Row, so the two buttons split the width left after
            // the 16dp spacer equally.
            SecondaryButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.settings_analytics_tracking_action_reject),
                onClick = { onAction(PolicyAction.AcceptAnalytics(false)) },
            )
            Spacer(Modifier.width(16.dp))
            PrimaryButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.settings_analytics_tracking_action_accept),
                onClick = { onAction(PolicyAction.AcceptAnalytics(true)) },
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

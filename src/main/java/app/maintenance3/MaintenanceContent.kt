/*
 * Lays out the maintenance notice: logo, bold title, the state's message or a default one, a
 * thank-you line, a tinted empty panel and a reload button. It is a ColumnScope extension, so it
 * must be called inside a Column. It sends a Reload event through onReload rather than changing
 * state itself, so the caller decides how that event is handled.
 */
package app.maintenance3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import app.maintenance.MaintenanceViewState
import ro.ixnenia.bringo.ma.R

@Composable
fun ColumnScope.MaintenanceContent(
    state: MaintenanceViewState,
    onReload: (UiEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The whole column scrolls, so the button stays reachable below the text on short screens.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
        ) {
            // With a null contentDescription, screen readers treat the logo as decorative and skip
            // it.
            Image(
                painter = painterResource(R.drawable.config_ic_logo_small),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Start),
            )
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.maintenance_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(modifier = Modifier.height(16.dp))

            // A null message in the state falls back to the default maintenance string resource.
            Text(
                text = state.message ?: stringResource(R.string.maintenance_default_message),
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.maintenance_thanks_from_the_team),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // An empty panel tinted with the primary color at 15% alpha; it holds no content and
            // serves only as a visual block between the text and the button.
            Surface(
                modifier = Modifier.fillMaxWidth().weight(1f),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
            ) {
            }

            Spacer(modifier = Modifier.height(16.dp))

            // A click emits MaintenanceEvent.Reload through the same callback that receives every
            // other screen action.
            PrimaryButton(
                text = stringResource(R.string.maintenance_action_reload),
                onClick = { onReload(MaintenanceEvent.Reload) },
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/*
 * Lays out the policy settings as one scrollable column driven by SettingsViewState. The theme
 * section shows only when the state enables it, analytics always shows, and the notifications and
 * policy sections need a non-null userProfile; sections report through onAction.
 */
package app.policies.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.repository.SettingsViewState
import app.ui.lazylist.UiEvent

@Composable
fun PolicyScreenContent(
    state: SettingsViewState,
    onAction: (UiEvent) -> Unit
) {
    // verticalScroll comes before padding, so the padding scrolls with the content instead of
    // staying fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        if (state.showDarkOrLightSetting) {
            // Theme choices are wrapped in SetDarkOrLightTheme, which the handler saves in the
            // view model's scope.
            themeSection(state.darkOrLightTheme) { onAction(PolicyAction.SetDarkOrLightTheme(it)) }
            Spacer(modifier = Modifier.height(8.dp))
        }

        analyticsSection(state.analyticsTrackingEnabled, onAction)
        Spacer(modifier = Modifier.height(16.dp))
        if (state.userProfile != null) {
            notificationsSection(onAction)
            Spacer(modifier = Modifier.height(16.dp))
        }
        if (state.userProfile != null) {
            cookiesPolicySection()
            Spacer(modifier = Modifier.height(16.dp))
            privacyPolicySection()
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

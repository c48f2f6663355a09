/*
 * Lays out the cookie policy preference as a scrolling column: a description, a tinted panel
 * holding CookiePolicyDetails, and a row with a more button and an understood button.
 * CookiePolicyContent2 keeps the onAction callback and exposes the layout as an operator invoke on
 * ColumnScope, so it can only be called from inside a ColumnScope such as a Column's content. The
 * buttons send PolicyAction.OpenStaticPage and UiEvent.Back, which PreferenceActionHandler turns
 * into navigation to a static page and into skipping the cookie policy before navigating up.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import app.ui.lazylist.UiEvent
import app.policies.screen.PolicyAction
import ro.ixnenia.bringo.ma.R

internal class CookiePolicyContent2(private val onAction: (UiEvent) -> Unit) {

    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.settings_description_cookie_policy_preference),
                style = MaterialTheme.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Fifteen percent alpha of the primary colour gives a light tint, and 16dp rounded
            // corners frame the details.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, true),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
            ) {
                CookiePolicyDetails()
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Both buttons carry weight 1f, so they split the width left after the 16dp gap
            // equally: with 320dp inside the padding, each is 152dp wide.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // OpenStaticPage is built with its default arguments; the handler uses its slug to
                // build the route.
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f, true),
                    text = stringResource(id = R.string.settings_cookie_policy_action_more),
                    onClick = { onAction(PolicyAction.OpenStaticPage()) }
                )
                Spacer(modifier = Modifier.width(16.dp))
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f, true),
                    text = stringResource(id = R.string.settings_cookie_policy_action_understood),
                    onClick = { onAction(UiEvent.Back) }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

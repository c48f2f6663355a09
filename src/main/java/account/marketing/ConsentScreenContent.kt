/*
 * Lays out the marketing consent form. A scrollable area holds three toggles (external profile
 * transfer, enrichment and communication), a privacy policy button and a tinted details panel.
 * Below it, a pinned row holds two confirm buttons. Toggle values live in local Compose state
 * seeded from viewState.profile, so switching them changes only this screen. Nothing leaves until
 * a confirm button hands callback and the three state holders onward. A null profile starts every
 * toggle off.
 */
package account.marketing

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.Button
import app.ui.components2.OutlinedButton
import marketing.MarketingPreferenceViewState
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

@Composable
fun ConsentScreenContent(
    viewState: MarketingPreferenceViewState,
    callback: (UiEvent) -> Unit
) {
    val profile = viewState.profile
    // Keying remember on the profile flag keeps a local edit until that flag itself changes. For
    // example, with the flag false, the user turns transfer on. A new state that still says false
    // leaves the local value true. A state that says true reseeds it to true. A profile going from
    // null to false reseeds it to false.
    val transfer = remember(profile?.externalProfileTransferEnabled) {
        mutableStateOf(profile?.externalProfileTransferEnabled ?: false)
    }
    val enrich = remember(profile?.externalProfileEnrichmentEnabled) {
        mutableStateOf(profile?.externalProfileEnrichmentEnabled ?: false)
    }
    val communication = remember(profile?.externalCommunicationEnabled) {
        mutableStateOf(profile?.externalCommunicationEnabled ?: false)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable consent options; the action buttons below stay pinned
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // These items only write their local state holders. Nothing is sent through callback
            // while the user toggles.
            ExpandableConsentItem(
                title = stringResource(R.string.account_external_transfer),
                description = stringResource(R.string.account_external_transfer_extended),
                onCheckedChange = { transfer.value = it },
                checked = transfer.value
            )

            ExpandableConsentItem(
                title = stringResource(R.string.account_external_enrich),
                description = stringResource(R.string.account_external_enrich_extended),
                onCheckedChange = { enrich.value = it },
                checked = enrich.value
            )

            ExpandableConsentItem(
                title = stringResource(R.string.account_external_communication),
                description = stringResource(R.string.account_external_communication_extended),
                onCheckedChange = { communication.value = it },
                checked = communication.value
            )

            // This button sits in the scrolling area, so it moves with the options. Its click
            // hands callback to PrivacyPolicyClick.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                label = stringResource(R.string.account_info_entry_privacy_policy),
                enabled = true,
                onClick = { PrivacyPolicyClick(callback) }
            )

            Spacer(modifier = Modifier.height(8.dp))

            Surface(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .weight(1f),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
            ) {
                MarketingPreferenceDetails()
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each button in this row has weight 1f, so they split the width left after 40dp of side
        // padding and the 16dp spacer. On a 360dp-wide screen, each gets (360 - 40 - 16) / 2 =
        // 152dp.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            // This passes the three MutableState holders themselves, not their current Boolean
            // values, together with callback.
            OutlinedButton(
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                label = stringResource(R.string.account_external_marketing_action_confirm_selection),
                onClick = { ConfirmSelection(callback, transfer, enrich, communication) }
            )

            Spacer(modifier = Modifier.width(16.dp))

            // This receives exactly the same arguments as ConfirmSelection. Any difference between
            // the two buttons comes from the functions they call.
            Button(
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                label = stringResource(R.string.account_external_marketing_action_confirm_all),
                onClick = { ConfirmAll(callback, transfer, enrich, communication) }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/*
 * Shows a marketing-consent screen where the user accepts or rejects marketing communications. The
 * first overload gets its view model from Hilt, collects its state and hands that state to the
 * stateless overload. The stateless overload's buttons send SubmitRejected or SubmitAccepted back
 * through submitAction. The first overload also watches the profile flow and navigates up when a
 * loaded profile has not accepted the marketing policy and the view model is not initialized. The
 * stateless overload and the preview render without any view model.
 */
package account.marketing

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import marketing.MarketingPreferenceViewModel
import marketing.MarketingPreferenceViewState
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import ro.ixnenia.bringo.ma.R
import app.ui.components.Screen
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import compose.navigation.NavDestination

@Composable
internal fun MarketingPreferenceScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {

    val viewModel = hiltViewModel<MarketingPreferenceViewModel>()
    // Each new state published by the view model recomposes the screen from here down.
    val state by viewModel.state.collectAsState()

    // The stateless overload receives a lambda that passes every button event to submitAction.
    MarketingPreferenceScreen(
        viewState = state,
        callback = { viewModel.submitAction(it) },
    )

    // The collected value is null until the profile flow first emits, and the effect below depends
    // on that.
    val profileModel = flowWithLifecycle(viewModel.profileFlow)
        .collectAsState(initial = null)

    // Leave the screen once the loaded profile has not accepted the marketing policy
    LaunchedEffect(profileModel.value) {
        // The effect restarts whenever the profile value changes. A null result, as before any
        // profile arrives, ends it early without navigating.
        val confirmed = profileModel.value?.acceptMarketingPolicy ?: return@LaunchedEffect
        // Example: initialized false and acceptMarketingPolicy false leads to navigateUp. If
        // either one is true, the screen stays.
        if (!viewModel.initialized && !confirmed)
            viewModel.navigateUp()
    }
}

@Composable
internal fun MarketingPreferenceScreen(
    viewState: MarketingPreferenceViewState,
    callback: (UiEvent) -> Unit
) {
    // The empty handler swallows system back presses, so back does not leave this screen. Leaving
    // has to go through other paths, such as navigateUp above.
    BackHandler { }

    Screen(
        topBar = { Text(text = stringResource(R.string.account_marketing_preferences)) },
        loading = viewState.loading
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
        ) {

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.account_description_marketing_preference)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A rounded panel tinted with the primary colour at 15% alpha holds the preference
            // details.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
            ) {
                MarketingPreferenceDetails()
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row {
                // Both buttons split the row width equally through weight(1f). Each press builds a
                // new event object and passes it to callback.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.account_marketing_action_reject),
                    onClick = { callback(SubmitRejected()) },
                )

                Spacer(modifier = Modifier.width(16.dp))

                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.account_marketing_action_accept),
                    onClick = { callback(SubmitAccepted()) },
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Uses a default view state and a no-op callback, so it renders without Hilt or a view model.
 */
@Preview
@Composable
internal fun MarketingPreferencePreview() {
    Surface(
        content = {
            MarketingPreferenceScreen(
                viewState = MarketingPreferenceViewState(),
                callback = {}
            )
        }
    )
}

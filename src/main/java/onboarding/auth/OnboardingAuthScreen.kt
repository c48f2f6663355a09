/*
 * Shows the onboarding prompt for signing up or signing in, and redirects the user once account
 * data arrives. OnboardingAuthScreen gets the Hilt view model and collects its state. It passes a
 * remembered OnboardingActionHandler down to the stateless OnboardingAuthContent, whose buttons
 * emit SignUp or Continue. A LaunchedEffect watches the account flow and, for the first non-null
 * account, checks its flags in a fixed order and navigates to the first matching account route. If
 * none applies, it records that onboarding auth is skipped and navigates up.
 */
package onboarding.auth

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.di2.MessageBuilder
import app.ui.components2.OutlinedButton
import app.ui.components2.TextButton
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import kotlinx.coroutines.launch
import onboarding.data.OnboardingAuthViewModel
import onboarding.data.OnboardingAuthViewState
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.ma.R

@Composable
internal fun OnboardingAuthContent(
    state: OnboardingAuthViewState,
    onAction: (UiEvent) -> Unit,
) {
    // An empty handler consumes system back presses, so back cannot leave this screen while it is
    // composed.
    BackHandler {
        // Do nothing
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Vertical scrolling keeps the centered column reachable when it is taller than the
        // screen.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.background)
        ) {
            // The controller can be null, so the click handlers use a safe call to hide the
            // keyboard before emitting their action.
            val keyboardController = LocalSoftwareKeyboardController.current

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null content description marks the logo as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.config_ic_logo_small),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Start)
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.onboarding_auth_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.onboarding_auth_rationale),
                    style = MaterialTheme.typography.bodyLarge,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The sign-up label emits SignUp, while the sign-in button below emits Continue,
                // which the handler maps to the sign-in route.
                TextButton(
                    label = stringResource(R.string.onboarding_action_sign_up),
                    onClick = {
                        keyboardController?.hide()
                        onAction(OnboardingAuthAction.SignUp)
                    },
                )

                Spacer(modifier = Modifier.height(12.dp))

                OutlinedButton(
                    label = stringResource(R.string.onboarding_action_sign_in),
                    onClick = {
                        keyboardController?.hide()
                        onAction(OnboardingAuthAction.Continue)
                    },
                )
            }
        }
    }
}

@Composable
internal fun OnboardingAuthScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    val viewModel: OnboardingAuthViewModel = hiltViewModel()
    // collectAsState subscribes to the view model state, and reading value makes this composable
    // recompose on each new state.
    val state = viewModel.state.collectAsState().value

    // Keying remember on both the view model and the map keeps the same handler instance across
    // recompositions and rebuilds it only when either input changes.
    val handler = remember(viewModel, navDestinations) {
        OnboardingActionHandler(viewModel = viewModel, navDestinations = navDestinations)
    }
    OnboardingAuthContent(state = state, onAction = handler)

    // Starting from null means the effect's first run sees no account and returns right away.
    val account by flowWithLifecycle(viewModel.accountFlow)
        .collectAsState(initial = null)

    // Keyed on account, the effect is cancelled and restarted each time a different account value
    // is emitted.
    LaunchedEffect(key1 = account) {
        val accountInfo = account ?: return@LaunchedEffect

        // The checks run in the order blocked, invalid phone, deleted, and only the first match
        // navigates. For example, an account that is both blocked and has an invalid phone goes
        // only to the belsaLia route. If needsAttention is false, all three checks are skipped.
        if (accountInfo.needsAttention) {
            if (accountInfo.isBlocked) {
                val navDestination =
                    navDestinations[AccountNavigationSubgraph::class.java] as? AccountNavigationSubgraph
                // A missing or mistyped subgraph entry throws here, inside the effect's coroutine.
                checkNotNull(navDestination) { MessageBuilder.concatMessage("Unable to find '", AccountNavigationSubgraph::class.java, "' destination.") }

                navDestination.belsaLiaNode()

                viewModel.navigate("account/belsaLia", NavigationOptions())

                return@LaunchedEffect
            }

            if (!accountInfo.phoneValid) {
                val navDestination =
                    navDestinations[AccountNavigationSubgraph::class.java] as? AccountNavigationSubgraph
                checkNotNull(navDestination) { MessageBuilder.concatMessage("Unable to find '", AccountNavigationSubgraph::class.java, "' destination.") }

                navDestination.phoneNumberVerifyNode

                // The query parameter asks the verify screen to allow phone number input.
                viewModel.navigate("account/phoneNumberVerify?phoneNumberInputEnabled=true", NavigationOptions())

                return@LaunchedEffect
            }

            if (accountInfo.isDeleted) {
                val navDestination =
                    navDestinations[AccountNavigationSubgraph::class.java] as? AccountNavigationSubgraph
                checkNotNull(navDestination) { MessageBuilder.concatMessage("Unable to find '", AccountNavigationSubgraph::class.java, "' destination.") }

                navDestination.marketingPreferenceNode()

                viewModel.navigate("account/marketing-preference", NavigationOptions())

                return@LaunchedEffect
            }
        }

        // This step is reached when no redirect was taken, either because needsAttention was false
        // or because none of the three flags matched.
        with(viewModel) {
            // Launching in viewModelScope rather than the effect's scope means a restart or
            // disposal of the effect does not cancel this call.
            viewModelScope.launch {
                skipAskingForOnboardingAuth()
            }

            // Runs right after the launch, without waiting for skipAskingForOnboardingAuth to finish.
            navigateUp()
        }
    }
}

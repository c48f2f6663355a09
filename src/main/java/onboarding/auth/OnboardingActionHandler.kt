/*
 * Routes onboarding UI events. The sign-in and sign-up actions look up the account subgraph in the
 * injected destination map and ask the view model to navigate, and any other event is passed on to
 * the view model's submitAction.
 */
package onboarding.auth

import app.di2.MessageBuilder
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import onboarding.data.OnboardingAuthViewModel
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph

/**
 * Implementing the function type lets an instance be passed straight to a composable as its
 * onAction callback.
 */
internal class OnboardingActionHandler(
    private val viewModel: OnboardingAuthViewModel,
    private val navDestinations: Map<Class<out NavDestination>, NavDestination>
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is OnboardingAuthAction.Continue -> {
                // The safe cast yields null both when the key is absent and when the mapped value
                // has another type, and checkNotNull then throws IllegalStateException with the
                // lazily built message.
                val navDestination = navDestinations.get(AccountNavigationSubgraph::class.java) as? AccountNavigationSubgraph
                checkNotNull(navDestination) { MessageBuilder.concatMessage("Unable to find '", AccountNavigationSubgraph::class.java, "' destination.") }
                // The sign-in route is built with backEnabled set to true.
                val route = navDestination.signInNode().createRoute(backEnabled = true)
                viewModel.navigate(route, NavigationOptions())
                return
            }
            is OnboardingAuthAction.SignUp -> {
                val navDestination = navDestinations.get(AccountNavigationSubgraph::class.java) as? AccountNavigationSubgraph
                checkNotNull(navDestination) { MessageBuilder.concatMessage("Unable to find '", AccountNavigationSubgraph::class.java, "' destination.") }
                navDestination.signUpNode()
                viewModel.navigate("account/signUp", NavigationOptions())
                return
            }
            else -> {
                // Events that are neither Continue nor SignUp are forwarded to the view model
                // unchanged.
                viewModel.submitAction(action)
                return
            }
        }
    }
}

package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder
import app.ui.lazylist.UiEvent
import onboarding.data.OnboardingViewModel
import ro.ixnenia.bringo.loading.navigation.LoadingRootSubgraph

/**
 * The meaning of receiver depends on kind; a receiver of the wrong type throws ClassCastException.
 */
internal class NavigationLambda(
    private val receiver: Any,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * Kind 0 builds a deep link from a subgraph's route, and any other kind forwards a UI event to
     * the onboarding view model.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val subgraph = receiver as LoadingRootSubgraph
            val args = p1 as NavDeepLinkDslBuilder
            args.uriPattern =
            "exampleapp://${subgraph.route}?deepLink={deepLink}"
            Unit
        }
        else -> {
            val viewModel = receiver as OnboardingViewModel
            val action = p1 as UiEvent
            // The view model's submitAction receives the event, and the result is always Unit.
            viewModel.submitAction(action)
            Unit
        }
    }
}

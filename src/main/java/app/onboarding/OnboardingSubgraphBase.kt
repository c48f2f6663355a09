package app.onboarding

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

/**
 * The onboarding subgraph, looked up by this class in the destination map.
 */
abstract class OnboardingSubgraphBase : NavSubgraph() {

    abstract class OnboardingDestinationBase : NavNode.NavigatorDestination()
}

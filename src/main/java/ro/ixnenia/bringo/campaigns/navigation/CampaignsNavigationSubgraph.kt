/*
 * Declares the abstract campaigns subgraph and its campaign detail destination, whose arguments
 * carry a single campaign slug string.
 */
package ro.ixnenia.bringo.campaigns.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class CampaignsNavigationSubgraph : NavSubgraph() {

    abstract class CampaignDetailScreenNavigationNode : NavNode.NavigatorDestination() {

        data class NavArgs(
            public val campaignSlug: String,
        ) {
            companion object
        }
    }
}

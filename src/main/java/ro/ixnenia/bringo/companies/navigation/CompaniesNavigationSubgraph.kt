/*
 * Declares the sealed node types and argument holders for the companies screens that
 * CompaniesSubgraph implements.
 */
package ro.ixnenia.bringo.companies.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

sealed class CompaniesNavigationSubgraph : NavSubgraph() {

    sealed class ListNavigationNode : NavNode.NavigatorDestination()

    sealed class CompanyFormNavigationNode : NavNode.NavigatorDestination() {
        data class NavArgs(
            val companyId: Long,
        ) {
            companion object
        }
    }

    sealed class CompanyPickerNavigationNode : NavNode.ComposableDestination() {
        /**
         * The defaults here, empty text and -1, match the navigation argument defaults declared
         * for the picker route.
         */
        data class NavArgs(
            val companyIdentifier: String = "",
            val showPicker: Int = -1,
        ) {
            companion object
        }
    }
}

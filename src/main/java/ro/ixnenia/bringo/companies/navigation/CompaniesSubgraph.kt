/*
 * Registers the three companies screens under the companies base route, with the list as the start
 * destination. Each destination object supplies its route pattern and the composable it renders.
 * The two destinations with arguments build their argument lists by reflecting over the property
 * names of their NavArgs class, so the names follow those data classes. The list and picker
 * destinations render the same BillingInfoListRoute and differ only in route and arguments.
 */
package ro.ixnenia.bringo.companies.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.companies.ui.BillingInfoListRoute
import app.companies.ui.ShowCompanyRoute
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import compose.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

class CompaniesSubgraph : CompaniesNavigationSubgraph() {

    override val baseRoute: String = "companies"

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(ListDestination)
        addDestination(CompanyPickerDestination)
        addDestination(CompanyFormDestination)
    }

    override val startDestination: NavDestination
        get() = ListDestination

    object ListDestination : CompaniesNavigationSubgraph.ListNavigationNode() {
        override val route: String = "companies/list"


        @Composable
        override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: androidx.navigation.NavBackStackEntry
        ) {
            BillingInfoListRoute(navDestinations, entry)
        }
    }

    object CompanyFormDestination : CompaniesNavigationSubgraph.CompanyFormNavigationNode() {
        override val route: String = "companies/{companyId}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: androidx.navigation.NavBackStackEntry
        ) {
            ShowCompanyRoute(navDestinations, entry)
        }

        /**
         * Sorting the NavArgs property names yields just companyId here, which matches the
         * {companyId} placeholder in the route; it is parsed as a Long.
         */
        override val arguments: List<NamedNavArgument> =
            listOf(navArgument(
                CompaniesNavigationSubgraph.CompanyFormNavigationNode.NavArgs::class.members
                    .filterIsInstance<KProperty1<*, *>>()
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0].name
            ) {
                type = NavType.LongType
            })
    }

    object CompanyPickerDestination : CompaniesNavigationSubgraph.CompanyPickerNavigationNode() {
        /**
         * showPicker is fixed to 1 in the route text, while companyIdentifier is filled from the
         * placeholder.
         */
        override val route: String =
            "companies/picker?showPicker=1&companyIdentifier={companyIdentifier}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: androidx.navigation.NavBackStackEntry
        ) {
            // Same screen as the list destination; only this route supplies the picker arguments.
            BillingInfoListRoute(navDestinations, entry)
        }

        /**
         * Types are assigned by position after sorting by name: companyIdentifier sorts before
         * showPicker, so index 0 gets the String type and index 1 the Int type; renaming a
         * property so that the order flips would give each argument the wrong type.
         */
        override val arguments: List<NamedNavArgument> =
            CompaniesNavigationSubgraph.CompanyPickerNavigationNode.NavArgs::class.members
                .filterIsInstance<KProperty1<*, *>>()
                .map { it as KProperty<*> }
                .sortedBy { it.name }
                .let {
                    listOf(
                        navArgument(it[0].name) {
                            type = NavType.StringType
                            defaultValue = ""
                        },
                        navArgument(it[1].name) {
                            type = NavType.IntType
                            defaultValue = -1
                        }
                    )
                }
    }
}

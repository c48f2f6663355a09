package app.di2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import bottomnavigation.BottomNavigationItem
import app.orders.ui.NavigateToStores
import logging.Logger
import logging.TaggedLogger
import navoptions.DestinationsArgs
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Click action for a bottom navigation item. Checks run in order: stores list, store home, cart,
 * then any other route. Each builds its target from the current entry's storeSlug, mainStoreId and
 * localCartId.
 */
class StoreNavigationAction(
    private val logger: Logger,
    private val destinationState: BottomNavigationItem,
    private val navController: NavController,
    private val isLoading: MutableState<Boolean>,
    private val subgraphs: Map<Class<*>, Any>,
    private val restoreArgs: Pair<Any, Any>
) : () -> Unit {
    override fun invoke() {
        // Attempt to find the destination screen and navigate to it
        val stores: Boolean
        // Only NoSuchElementException is caught. A missing subgraph throws IllegalStateException,
        // which propagates to the caller.
        try {
            logger.forTag("bottomNavigation").logInfo(" ${destinationState.currentScreen.route()}")

            // Null when g() or b() is null. Later routes replace a null with "".
            val storeSlug =
                navController.g()?.b()
                    ?.getString("storeSlug")

            var localCartId: String? =
                navController.g()?.b()
                    ?.getString("localCartId")

            var activeCartIdNot: Long? =
                navController.g()?.b()?.getLong("mainStoreId")
            // A non-positive id counts as absent and becomes 0 in the built routes. For example,
            // -1 becomes null, then 0.
            if (activeCartIdNot != null && activeCartIdNot <= 0) {
                activeCartIdNot = null
            }

            // Hidden before any navigate call, including the fallback in the catch block.
            isLoading.value = false
            stores =
                destinationState.currentScreen.route() == (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
                ).route()

            if (stores) {
                (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")).listNode()

                navController.navigate("stores/list",
                    DestinationsArgs(subgraphs, 2))

            } else {
                if (destinationState.currentScreen.route() == (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                        ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")).storeHome().route()
                ) {
                    navController.navigate(
                        (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                            ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")).storeHome().buildRoute(
                            storeSlug ?: "",
                            activeCartIdNot ?: 0,
                            localCartId ?: ""
                        ),
                        RestoreStateBlock(subgraphs)
                    )
                } else {
                    if (destinationState.currentScreen.route() == (subgraphs[CartsNavigationSubgraph::class.java] as? CartsNavigationSubgraph
                            ?: throw IllegalStateException("Unable to find '${CartsNavigationSubgraph::class.java}' destination.")).cart().route()
                    ) {
                        navController.navigate(
                            (subgraphs[CartsNavigationSubgraph::class.java] as? CartsNavigationSubgraph
                                ?: throw IllegalStateException("Unable to find '${CartsNavigationSubgraph::class.java}' destination.")).cart()
                                .buildRoute(
                                    storeSlug ?: "",
                                    activeCartIdNot ?: 0,
                                    localCartId ?: ""
                                ),
                            NavigateToStores(
                                1,
                                subgraphs
                            )
                        )
                    } else {
                        // Only reached when stores is false, so resetStoresList always receives
                        // false here. The log below then reads "restoreState = true inclusive =
                        // false".
                        navController.navigate(
                            destinationState.currentScreen.route(),
                            resetStoresList(
                                stores,
                                restoreArgs,
                                subgraphs
                            )
                        )

                        // Requires the logger to be a TaggedLogger. Otherwise the cast throws
                        // after the navigation has already happened.
                        val taggedLogger = logger as TaggedLogger
                        taggedLogger.tag("resetStoresList")
                        taggedLogger.logInfo("resetStoresList:$stores restoreState = ${!stores} inclusive = ${stores}")
                    }
                }
            }
        } catch (e: NoSuchElementException) {
            logger.forTag("bottomNavigation").logThrowable("NoSuchElementException caught")
            // The fallback navigates to the item's route with no options.
            navController.navigate(destinationState.currentScreen.route())
        }
    }
}

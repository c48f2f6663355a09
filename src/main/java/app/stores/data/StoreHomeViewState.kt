/*
 * Snapshot that StoreHomeViewModel builds: the loaded store or null, the login and flash-cart
 * flags, the navigation arguments, the loading flag and the current error.
 */
package app.stores.data

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph
import store.Store

data class StoreHomeViewState(

    val store: Store?,

    val isUserLogged: Boolean,

    val flashCartInfoShown: Boolean,

    val navArgs: StoresNavigationSubgraph.StoreHomeNavigationSubgraph.StoreHomeNavigationNode.NavArgs,

    val loading: Boolean,

    val error: ErrorInfo<*>?
)

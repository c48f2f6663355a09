/*
 * Builds a fresh mutable tab selection from the store and navigation arguments on each call, so
 * repeated calls never share one state holder.
 */
package app.store.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.stores.data.StoreHomeViewState

class SelectedTabState(
    private val stateHolder: StoreHomeViewState,
) : () -> MutableState<TabType> {
    override fun invoke(): MutableState<TabType> {
        val store = stateHolder.store
        val navArgs = stateHolder.navArgs
        return mutableStateOf(
            when {
                store != null && store.forDonations -> TabType.STORES
                navArgs.selectTab == "favourites" -> TabType.FAVOURITES
                navArgs.selectTab == "history" -> TabType.HISTORY
                navArgs.selectTab == "campaigns" -> TabType.CAMPAIGNS
                else -> TabType.CATEGORIES
            }
        )
    }
}

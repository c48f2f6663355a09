/*
 * Returns true only when the loaded store is not for donations, has flash cart enabled, and the
 * visibility state holds true.
 */
package app.store.ui

import androidx.compose.runtime.State
import app.stores.data.StoreHomeViewState

class IsHistoryTabVisible(
    private val navState: StoreHomeViewState,
    private val visibleState: State<Boolean>,
): () -> Boolean {
    override fun invoke(): Boolean {
        return navState.store?.forDonations == false
                && visibleState.value == true
                && navState.store.flashCartEnabled
    }
}

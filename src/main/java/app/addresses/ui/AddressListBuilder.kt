/*
 * Fills a LazyColumn with one item per address in previouslyUsedAddressesViewState, each drawn by
 * AddressItemContent with onItemClick.
 */
package app.addresses.ui

import androidx.compose.foundation.lazy.LazyListScope
import addresses.UnifiedState
import ro.ixnenia.bringo.addresses.data.AddressBo

class AddressListBuilder(
    private val uiState: UnifiedState,
    private val onItemClick: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val `$this$LazyColumn` = p1
        val addresses: List<AddressBo> = uiState.previouslyUsedAddressesViewState.addresses
        val size = addresses.size
        val contentType = AddressListKey(addresses)
        val itemContent = AddressItemContent(addresses, onItemClick)
        // With a null key, items are keyed by position, and AddressListKey is passed as the
        // content type.
        `$this$LazyColumn`.items(size, null, contentType, v1.i_2(802480018, true, itemContent))
    }
}

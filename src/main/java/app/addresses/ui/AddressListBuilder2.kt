/*
 * In mode 0, state is treated as the view state and onAction as the event callback, and one
 * lazy-list item is registered per previously used address. In any other mode, state is a
 * coroutine scope in which the focus handler runs on p1 and onAction. Every argument is cast
 * without a check, so wrong types for the mode throw ClassCastException.
 */
package app.addresses.ui

import addresses.PreviouslyUsedAddressesViewState
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 fills the address list; any other mode launches the focus handler in the given scope
class AddressListBuilder2(
    private val callingMode: Int,
    private val state: Any?
    , private val onAction: Any?
) : Function1 < Any? , Any? > {
    override fun invoke(p1: Any?): Any {
        when (callingMode) {
            0 -> {
                val viewState = state as PreviouslyUsedAddressesViewState
                @Suppress("UNCHECKED_CAST")
                val callback = onAction as Function1<Any?, Unit>
                val addresses = viewState.previouslyUsedAddresses
                val contentType = AddressIndexCallback(addresses)
                // key = null lets the list key items by position, so a reordered list maps rows to
                // indices again.
                val itemContent = AddressListItemContent(addresses, callback, viewState)
                (p1 as LazyListScope).items(
                    count = addresses.size
                ,  key = null
                , contentType = contentType ,
                    itemContent = { index -> itemContent.ItemContent(this, index) }
                )
            }
            else -> {
                (state as CoroutineScope)
                    .launch(
                    ) {
                        NavigateOnFocus(p1 as e2.g0_2 , onAction as h1.ql_2)
                    }
            }
        }
        // launch returns at once, so in the non-zero mode invoke returns before the focus handling
        // finishes.
        return Unit
    }
}

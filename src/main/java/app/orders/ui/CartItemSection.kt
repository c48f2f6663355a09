package app.orders.ui

import androidx.compose.runtime.Composer
import app.orders.mapping.OrderStore
import app.orders.data.CartViewState

class CartItemSection(
    private val state: CartViewState,
    private val title: String,
    private val filterState: OrderStore,
    private val onAction: (OrderAction) -> Unit,
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // cartContent() is called again on every pass through this branch, not once when the item
        // is built.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            CartSection(
                state.cartContent(),
                title,
                filterState,
                onAction,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

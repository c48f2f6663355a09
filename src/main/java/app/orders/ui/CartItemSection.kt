/*
 * Lazy-list item content that passes the CartViewState's cartContent, the title, the OrderStore
 * filter state and onAction to CartSection.
 */
package app.orders.ui

import androidx.compose.runtime.a_2
import app.orders.mapping.OrderStore
import app.orders.data.CartViewState

class CartItemSection(
    private val state: CartViewState,
    private val title: String,
    private val filterState: OrderStore,
    private val onAction: (OrderAction) -> Unit,
) : ju.n_2<i0.e_2, a_2, Int, Unit> {

    override operator fun invoke(
        scope: i0.e_2,
        composer: a_2,
        changed: Int
    ) {
        // For changed = 16 the mask test yields false; if E returns false, y is called and
        // CartSection is skipped.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            CartSection(
                state.cartContent(),
                title,
                filterState,
                onAction,
                composer,
                0
            )
        } else {
            composer.y()
        }
    }
}

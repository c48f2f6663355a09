package app.orders.ui

import androidx.lifecycle.LifecycleOwner
import app.orders.cart.CardItemsComposables
import app.orders.cart.CardItemsList
import app.orders.cart.ItemTitleSelector
import app.orders.data.CheckoutViewState
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.internal.ComposableLambda
/**
 * Dispatches on kind. 0 registers a LifecycleResumeObserver on owner and returns a disposable for
 * it. Any other value fills the lazy list scope from a CheckoutViewState.
 */
class OrdersScreenLambda(
    val kind: Int,
    val owner: Any?,
    val callback: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // owner must be an LifecycleOwner for kind 0 and a CheckoutViewState otherwise. A mismatched
                // pairing throws ClassCastException.
                val lifecycleOwner = owner as LifecycleOwner
                val observer = LifecycleResumeObserver(callback)
                lifecycleOwner.lifecycle.addObserver(observer)
                return OrdersScreenKt.LifecycleObserverDisposable(lifecycleOwner, observer)
            }
            else -> {
                val state = owner as CheckoutViewState
                val scope = arg as LazyListScope
                scope.item(content = CardItemsComposables.topItem)
                // Only the "meal_tickets" payment method contributes card rows.
                val mealTickets = state.paymentMethods.firstOrNull { it.type == "meal_tickets" }
                // A missing meal_tickets method or null children gives an empty list, so size is 0
                // and only the top item is emitted.
                val children = mealTickets?.children.orEmpty()
                val titleSelector = ItemTitleSelector()
                val size = children.size
                scope.g(
                    size,
                    CardItemsList.IndexedItemMapper(titleSelector, children),
                    CardItemsList.ItemIndexLookup(children),
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, CardItemsList.LazyCardItemContent(children, callback))
                )
                return Unit
            }
        }
    }
}

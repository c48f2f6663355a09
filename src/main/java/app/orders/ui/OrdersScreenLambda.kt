/*
 * Serves two jobs chosen by kind: kind 0 adds a LifecycleResumeObserver wrapping callback to the
 * owner and returns a LifecycleObserverDisposable for it, while any other kind fills the lazy list
 * scope with a top item and then a block sized by the children of the matching payment method.
 */
package app.orders.ui

import androidx.lifecycle.a0_2
import app.orders.cart.CardItemsComposables
import app.orders.cart.CardItemsList
import app.orders.cart.ItemTitleSelector
import app.orders.data.CheckoutViewState
import app.lazylist.d0_2
import kotlin.jvm.functions.Function1
import app.runtime.i_2

class OrdersScreenLambda(
    val kind: Int,
    val owner: Any?,
    val callback: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val lifecycleOwner = owner as a0_2
                val observer = LifecycleResumeObserver(callback)
                lifecycleOwner.a().a(observer)
                return LifecycleObserverDisposable(lifecycleOwner, observer)
            }
            else -> {
                val state = owner as CheckoutViewState
                val scope = arg as d0_2
                d0_2.e(scope, null, CardItemsComposables.topItem, 3)
                // Only the "meal_tickets" payment method contributes card rows.
                val mealTickets = state.paymentMethods.firstOrNull { it.type == "meal_tickets" }
                // If no method matches or it has no children, size is 0 and only the top item is
                // added; three children give size 3, each rendered by LazyCardItemContent with
                // callback.
                val children = mealTickets?.children.orEmpty()
                val titleSelector = ItemTitleSelector()
                val size = children.size
                scope.g(
                    size,
                    CardItemsList.IndexedItemMapper(titleSelector, children),
                    CardItemsList.ItemIndexLookup(children),
                    i_2(802480018, true, CardItemsList.LazyCardItemContent(children, callback))
                )
                return Unit
            }
        }
    }
}

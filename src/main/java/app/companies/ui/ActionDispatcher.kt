/*
 * Turns one owner into a one-argument callback whose behaviour is picked by kind. The owner and
 * the argument must match that kind, or the casts throw ClassCastException.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import app.store.ProductStore
import app.ui.attrs.CheckoutViewModel
import app.viewmodel2.BaseViewModel
import app.ui.lazylist.UiEvent

class ActionDispatcher(
    val owner: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<String>
                state.value = it as String
                Unit
            }

            1 -> {
                val store = owner as ProductStore
                // Only kind 1 hands back a real value; the other branches return Unit.
                store.itemAt(it as Int)
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so the owner must then be a
                // CheckoutViewModel.
                val vm: BaseViewModel = owner as CheckoutViewModel
                val event = it as UiEvent
                vm.submitAction(event)
                Unit
            }
        }
    }
}

/*
 * Type 0 writes the argument as a String into a MutableState target; any other type submits it as
 * a UiEvent to an OrderViewModel target.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent
import app.orders.data.OrderViewModel

class ActionOrTextHandler(
    private val target: Any,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> (target as MutableState<String>).value = p1 as String
            else -> (target as OrderViewModel).submitAction(p1 as UiEvent)
        }

    }
}

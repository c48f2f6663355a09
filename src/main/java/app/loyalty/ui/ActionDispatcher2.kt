/*
 * Dispatches one value according to mode. Mode 0 casts the value to a UiEvent, submits it to the
 * LoyaltyViewModel2 owner and returns Unit. Any other mode treats the owner as a node and the
 * value as a Boolean, and returns whether that node had a registrar.
 */
package app.loyalty.ui

import app.loyalty.LoyaltyViewModel2
import app.ui.lazylist.UiEvent

class ActionDispatcher2(
    private val owner: Any,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val action = value as UiEvent
            (owner as LoyaltyViewModel2).submitAction(action)
            Unit
        }

        else -> {
            val node = owner as androidx.compose.foundation.text.modifiers.b_2
            val initialValue = value as Boolean
            val selectionRegistrarForNode = node.R
            // With no registrar nothing is called and false is returned; otherwise the Boolean is
            // stored on it before the calls that follow.
            val resultState = if (selectionRegistrarForNode == null) {
                false
            } else {
                node.N?.invoke(selectionRegistrarForNode)
                node.R?.c = initialValue
                z2.h_2.f(node).U()
                z2.h_2.f(node).S()
                z2.q_2.a(node)
                true
            }
            resultState
        }
    }
}

package app.account

import androidx.compose.runtime.MutableState
import app.orders.ui.CartAction

/**
 * Kind decides what target is. Either way the input must be a non-null String, or the cast throws.
 */
class StringEventDispatcher(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        // kind 0 stores the text, any other kind sends it as cart notes
        when (kind) {
            0 -> {
                (target as MutableState<String?>).value = text as String
            }

            else -> {
                (target as (CartAction) -> Unit).invoke(CartAction.SetNotes(text as String))
            }
        }
    }
}

package account

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent
import marketing.MarketingPreferenceViewModel
import marketingui.MarketingPreferenceContract

/**
 * The arity decides how arity1 and p1 are cast. A mismatched pair throws ClassCastException.
 */
class ActionHandler(private val arity1: Any?, private val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                val viewModel = arity1 as MarketingPreferenceViewModel
                val action = p1 as UiEvent
                // Only screen events are forwarded to the view model.
                if (action is MarketingPreferenceContract.Events) {
                    viewModel.submitAction(action)
                }
                return Unit
            }
            1 -> {
                val receiver = arity1 as h3.j0_2
                val node = p1 as z2.y1_2?
                val parent = node as k1.t1_2
                parent.B = true
                parent.A.invoke(receiver)
                z2.h_2.f(parent).U()
                // This branch always reports false.
                return false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = arity1 as MutableState<String>
                val value = p1 as String
                // Writing the MutableState recomposes everything that reads this text.
                state.value = value
                return Unit
            }
        }
    }
}

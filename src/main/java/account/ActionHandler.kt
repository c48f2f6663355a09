/*
 * Dispatches one-argument callbacks by the arity tag: tag 0 sends UI events to a
 * MarketingPreferenceViewModel, and any other tag writes a String into a MutableState.
 */
package account

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent
import marketing.MarketingPreferenceViewModel
import account.marketing.MarketingPreferenceAction

class ActionHandler(private val arity1: Any?, private val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // The casts throw ClassCastException if arity1 or p1 are not the types the tag
                // expects; both branches return Unit.
                val viewModel = arity1 as MarketingPreferenceViewModel
                val action = p1 as UiEvent
                // Only screen events are forwarded to the view model.
                if (action is MarketingPreferenceAction) {
                    viewModel.submitAction(action)
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = arity1 as MutableState<String>
                val value = p1 as String
                state.value = value
                return Unit
            }
        }
    }
}

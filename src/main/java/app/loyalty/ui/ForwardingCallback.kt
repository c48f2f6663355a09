/*
 * With discriminator 0, it submits the argument as a UiEvent to the benefits view model. With any
 * other discriminator, it writes the argument as a Boolean into a state.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent

class ForwardingCallback(
    private val handler: Any,
    private val discriminator: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (discriminator) {
            0 -> (handler as BenefitsViewModel).submitAction(argument as UiEvent)
            else -> (handler as MutableState<Boolean>).value = argument as Boolean
        }
    }
}

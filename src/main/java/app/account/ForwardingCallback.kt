package app.account

import app.addresses.ui.RunAction
import androidx.compose.runtime.MutableState

class ForwardingCallback(val target: Any, val kind: Int)
    : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // kind 0 stores the text, any other kind runs the action
        when (kind) {
            // Value must be a non-null String. Null or another type throws at the cast.
            0 -> (target as MutableState<String?>).value = value as String
            else -> (target as RunAction).invoke()
        }
    }
}

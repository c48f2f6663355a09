/*
 * Adapts a three-argument callback to a string state: only the first argument is stored, and the
 * other two are ignored.
 */
package app.account.recovery

import androidx.compose.runtime.MutableState

class ErrorStateSetter(private val errorState: MutableState<String>) : Function3<String, String?, Pair<*, *>?, Unit> {
    override fun invoke(
        p1: String, 
        p2: String?, 
        p3: Pair<*, *>?, 
    ) {
        errorState.value = p1
    }

}

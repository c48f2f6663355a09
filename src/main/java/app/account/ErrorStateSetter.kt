/*
 * Stores the first argument, cast to String, in the error state, ignoring the other two.
 */
package app.account

import androidx.compose.runtime.MutableState

class ErrorStateSetter(val errorState: MutableState<String?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(error: Any?, suffix: Any?, _unused: Any?): Any {
        errorState.value = error as String
        return Unit
    }
}

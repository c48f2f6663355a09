/*
 * Error callback that stores only its first argument into the shared error state and ignores the
 * text and pair arguments.
 */
package app.account.phoneverify

import androidx.compose.runtime.MutableState
private class ErrorMessageSetter(val errorState: MutableState<String>) : ( String, String?, Pair<String, String>? ) -> Unit { 
  override fun invoke(error: String, text: String?, pair: Pair<String, String>?) {
    errorState.value = error
  }
}

/*
 * Text-field change callback that stores the typed password first, then sets the error state from
 * requiredError with the mandatory-field message as its text.
 */
package account.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.ma.R
import util2.requiredError

class PasswordErrorHandler(
    private val context: Context,
    private val passwordState: MutableState<String>,
    private val passwordErrorState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        passwordState.value = input
        passwordErrorState.value = requiredError(input, context.getString(R.string.account_err_mandatory_field))
    }
}

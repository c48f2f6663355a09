/*
 * Text-field change callback that stores the typed e-mail first, then sets the error state from
 * validateEmail with the invalid-e-mail message as its text.
 */
package account.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.ma.R
import util2.validateEmail

class EmailErrorHandler(
    private val context: Context,
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        emailState.value = input
        emailErrorState.value = validateEmail(input, context.getString(R.string.account_err_invalid_email))
    }
}

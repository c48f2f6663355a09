/*
 * Handles each text change by storing the new value in valueState, then writing into
 * parolăStoreText whatever firstNonEmpty returns for the two error producers.
 */
package app.account.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import util2.firstNonEmpty
import util2.requiredError
import ro.ixnenia.bringo.ma.R

/**
 * Valideaza confirmarea de parola.
 */
class ValidateInputHandler(
    val context: Context,
    val valueState: MutableState<String>,
    val parolăStoreText: MutableState<String>,
    val parolăStoreText2: MutableState<String>
) :
    (String) -> Unit {
    override fun invoke(value: String) {
        valueState.value = value
        // The mismatch check against parolăStoreText2 comes before the mandatory-field check, and
        // both are passed unevaluated as lambdas.
        parolăStoreText.value = firstNonEmpty (
            PasswordMismatchError(value, parolăStoreText2, context),
            { requiredError(value, context.getString(R.string.account_err_mandatory_field)) }
        )
    }
}

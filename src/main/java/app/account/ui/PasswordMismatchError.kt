/*
 * Builds the password-mismatch message on demand by comparing a fixed password with the current
 * state value.
 */
package app.account.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.ma.R

class PasswordMismatchError(val password: String, val parolăStoreText: MutableState<String>, val context: Context) :
    () -> String{
    override fun invoke(): String {
        val str = parolăStoreText .value
        val message = context.getString(R.string.account_err_passwords_do_not_match)

        // Any difference, including letter case, returns the message; equal strings give an empty
        // string.
        return if (password != str) message else ""
    }
}

/*
 * Same check as PasswordMismatchError, but against parolăStoreText2: it returns the localized
 * mismatch message when password differs, otherwise an empty string.
 */
package app.account.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.ma.R

class PasswordMismatchErrorSecond(val password: String, val parolăStoreText2: MutableState<String>, val context: Context) :
     () -> String{
    override fun invoke(): String {
        val str = parolăStoreText2.value
        val message = context.getString(R.string.account_err_passwords_do_not_match)
        return if (password != str) message else ""
    }
}

/*
 * Handles email input: each call first stores the raw text in inputState, then sets errorState to
 * what validateEmail returns for that text, given the localized invalid-email message.
 */
package app.account.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R
import util2.validateEmail

class EmailFieldHandler(
    val context: Context,
    val inputState: MutableState<String>,
    val errorState: MutableState<String>
): (String) -> Unit
{
    override fun invoke(value: String)
    {
        inputState.value = value

        val startErrMsg = ActivityUtils.getString(this.context, R.string.account_err_invalid_email)

        this.errorState.value = validateEmail(value, startErrMsg)
    }
}

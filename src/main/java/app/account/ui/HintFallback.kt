package app.account.ui

import android.content.Context
import ro.ixnenia.bringo.ma.R
import util2.requiredError

/** The password is required: the mandatory-field message while it is blank, else "". */
class HintFallback(private val context: Context, private val password: String) : () -> String {
    override fun invoke(): String = requiredError(password, context.getString(R.string.account_err_mandatory_field))
}

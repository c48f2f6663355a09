package account.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.ma.R
import util2.minTwoCharsError
import util2.requiredError
import util2.validateEmail

/** The sign-up form's first name is required: the mandatory-field message while it is blank, else "". */
class FirstNameValueCheck(private val context: Context, private val value: String) : () -> String {
    override fun invoke(): String = requiredError(value, context.getString(R.string.account_err_mandatory_field))
}

/** The first name held in [state] needs two characters at least: the min-length message, else "". */
class FirstNameStateCheck(private val state: MutableState<String>, private val context: Context) : () -> String {
    override fun invoke(): String = minTwoCharsError(
        state.value,
        context.getString(R.string.account_err_min_length, 2, context.resources.getQuantityString(R.plurals.account_characters, 2)),
    )
}

/** The sign-up form's e-mail must be an address: the invalid-e-mail message, else "". */
class EmailCheck(private val context: Context, private val value: String) : () -> String {
    override fun invoke(): String = validateEmail(value, context.getString(R.string.account_err_invalid_email))
}

/** The e-mail held in [state] is required: the mandatory-field message while it is blank, else "". */
class StateCheck(private val state: MutableState<String>, private val context: Context) : () -> String {
    override fun invoke(): String = requiredError(state.value, context.getString(R.string.account_err_mandatory_field))
}

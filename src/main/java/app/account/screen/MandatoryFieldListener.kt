/*
 * Handles each edit of a required text field: it stores the new text into valueState first, then
 * sets errorState to requiredError's result for that text with the localized mandatory-field
 * message.
 */
package app.account.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util3.ActivityUtils
import util2.requiredError
import kotlin.Unit
import ro.ixnenia.bringo.ma.R

internal class MandatoryFieldListener(
    private val context: Context,
    private val valueState: MutableState<String>,
    private val errorState: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        valueState.value = it
        errorState.value = requiredError(
            it,
            ActivityUtils.getString(context, R.string.account_err_mandatory_field, *emptyArray())
        )
    }
}

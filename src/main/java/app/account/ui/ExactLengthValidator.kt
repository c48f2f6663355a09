/*
 * Handles text changes for a fixed-length field by keeping only the characters the filter accepts,
 * storing them, and setting or clearing an error depending on the stored length.
 */
package app.account.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R

class ExactLengthValidator(
    private val field: MutableState<String>,
    private val error: MutableState<String>,
    private val length: Int,
    private val context: Context,
    private val charFilter: (Char) -> Boolean
) : (String) -> Unit {
    override fun invoke(new: String) {
        val filtered = buildString { new.forEach { if (charFilter(it)) append(it) } }

        this.field.value = filtered
        val str = field.value
        val error = ActivityUtils.getString(
            context,
            R.string.account_err_exact_length,
            length,
            ActivityUtils.getQuantityString(context, R.plurals.account_characters, length)
        )
        // The error is cleared only on an exact match; for example, with length 6 and a
        // digits-only filter, the input "12a34" is stored as "1234" and the error is set.
        this.error.value = if (str.length == length) "" else error
    }
}

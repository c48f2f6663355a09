package app.account.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util3.ActivityUtils
import util2.minTwoCharsError
import kotlin.Unit
import ro.ixnenia.bringo.ma.R

/**
 * Stores each edit, then sets the error from minTwoCharsError. That call gets the min-length message
 * formatted for 2 characters.
 */
internal class MinLengthListener(
    private val context: Context,
    private val valueState: MutableState<String>,
    private val errorState: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        valueState.value = it
        errorState.value = minTwoCharsError(
            it,
            ActivityUtils.getString(
                context,
                R.string.account_err_min_length,
                2,
                ActivityUtils.getQuantityString(context, R.plurals.account_characters, 2, *emptyArray())
            )
        )
    }
}

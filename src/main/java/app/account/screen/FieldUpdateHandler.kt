/*
 * Stores each new field value, then runs zm_2 with 2 and a MinLengthErrorProvider check on it, and
 * writes the firstNonEmpty result of the two to the error state.
 */
package app.account.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.support.zm_2
import validation.firstNonEmpty

class FieldUpdateHandler(
    context: Context,
    inputState: MutableState<String>,
    errorState: MutableState<String>,
): (String) -> Unit
{
    val input = inputState
    val error = errorState
    val ctx = context

    override fun invoke(value: String) {

        // The input is written before validation, so the field shows the typed text whatever error
        // follows.
        input.value = value
        // The first validator that reports a problem decides the error text.
        val lengthError = zm_2(2, value, ctx)
        val minLengthError = MinLengthErrorProvider(ctx, value)
        error.value = firstNonEmpty(lengthError, minLengthError)
    }
}

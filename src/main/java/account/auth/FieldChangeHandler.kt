/*
 * Each edit stores the typed text and then sets the field's error to whatever firstNonEmpty picks
 * from a value check and a state check.
 */
package account.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import util2.firstNonEmpty

class FieldChangeHandler(
    private val context: Context,
    private val state: MutableState<String>,
    private val errorState: MutableState<String>,
): (String)-> Unit {
    override fun invoke(it: String) {
        // The value is written first, so the state-based check sees the new text.
        state.value = it
        errorState.value = firstNonEmpty(
            FirstNameValueCheck(context, it),
            FirstNameStateCheck(state, context)
        )
    }
}

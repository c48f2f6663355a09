package account.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import util2.firstNonEmpty

class EmailChangeHandler(
    private val context: Context,
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<String>
) : (String) -> Unit {
    /**
     * The raw input is stored first, because StateCheck reads the state. The e-mail check is
     * passed ahead of it, so firstNonEmpty consults it first.
     */
    override fun invoke(input: String) {
        emailState.value = input
        emailErrorState.value = firstNonEmpty(
            EmailCheck(context, input),
            StateCheck(emailState, context)
        )
    }
}

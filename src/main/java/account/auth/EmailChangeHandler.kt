package account.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import validation.firstNonEmpty

class EmailChangeHandler(
    private val context: Context,
    private val emailState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val emailErrorState: MutableState<String?>
) : (String) -> Unit {
    /**
     * The raw input is stored first. The e-mail check is passed ahead of the shared error state,
     * so firstNonEmpty consults it first.
     */
    override fun invoke(input: String) {
        emailState.value = input
        emailErrorState.value = firstNonEmpty(
            EmailCheck(context, input),
            StateCheck(errorState, context)
        )
    }
}

package app.account.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.components2.FieldStatus
import util2.firstNonEmpty
import password.policy.Rule

/**
 * Handles a new input value: stores it, validates it and updates the dependent states.
 */
class InputChangeHandler(
    inputState: MutableState<String>,
    validate: Function1<String, List<Rule.CheckResult>>,
    errorText: MutableState<String>,
    hint: MutableState<String>,
    results: MutableState<List<Rule.CheckResult>>,
    status: MutableState<FieldStatus>,
    fieldState: MutableState<String>,
    context: Context,
) : (String) -> Unit {
    @JvmField
    val inputState: MutableState<String> = inputState

    @JvmField
    val validate: Function1<String, List<Rule.CheckResult>> = validate

    @JvmField
    val errorText: MutableState<String> = errorText

    @JvmField
    val hint: MutableState<String> = hint

    @JvmField
    val results: MutableState<List<Rule.CheckResult>> = results

    @JvmField
    val status: MutableState<FieldStatus> = status

    @JvmField
    val fieldState: MutableState<String> = fieldState

    @JvmField
    val context: Context = context

    override fun invoke(text: String) {
        inputState.value = text
        // Every element validate returns must be a Rule.CheckResult. The filter below casts each
        // one and throws otherwise.
        val list = validate.invoke(text)
        val results = this.results
        results.value = list
        val value = results.value as List<*>
        // Messages of the checks that did not pass, one per line
        val failed = value.filter { !(it as Rule.CheckResult).passed }
        // The failed results are joined with their toString and newlines. If nothing failed,
        // errorText becomes the empty string.
        val message = failed.joinToString("\n")
        errorText.value = message
        // The status goes back to Idle on every input change, whatever the validation outcome.
        status.value = FieldStatus.Idle
        val context = this.context
        // The hint is the first non-empty of two candidates: the mismatch with the confirmation
        // held in the field state, then HintFallback.
        val hintText = firstNonEmpty(PasswordMismatchErrorSecond(text, fieldState, context), HintFallback(context, text))
        hint.value = hintText
    }
}

package app.account.ui

import android.content.Context
import app.ui.components2.VisibilityMode
import androidx.compose.runtime.MutableState
import util.Fallback
import password.policy.Rule

/**
 * Handles a new input value: stores it, validates it and updates the dependent states.
 */
class InputChangeHandler(
    inputState: MutableState<Any?>,
    validate: Function1<String, List<*>>,
    errorText: MutableState<Any?>,
    hint: MutableState<Any?>,
    results: MutableState<Any?>,
    status: MutableState<Any?>,
    fieldState: MutableState<Any?>,
    context: Context,
) : Function1<Any?, Any?> {
    @JvmField
    val inputState: MutableState<Any?> = inputState

    @JvmField
    val validate: Function1<String, List<*>> = validate

    @JvmField
    val errorText: MutableState<Any?> = errorText

    @JvmField
    val hint: MutableState<Any?> = hint

    @JvmField
    val results: MutableState<Any?> = results

    @JvmField
    val status: MutableState<Any?> = status

    @JvmField
    val fieldState: MutableState<Any?> = fieldState

    @JvmField
    val context: Context = context

    override fun invoke(o: Any?): Any? {
        val s = o as String
        inputState.value = s
        // Every element validate returns must be a Rule.CheckResult. The filter below casts each
        // one and throws otherwise.
        val list = validate.invoke(s)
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
        status.value = VisibilityMode.Idle
        val context = this.context
        // The hint is chosen by Fallback.resolve from two candidates: HintBuilder, built from the
        // new text and field state, and HintFallback.
        val hintText = Fallback.resolve(HintBuilder(s, fieldState, context), HintFallback(context, s))
        hint.value = hintText
        return Unit
    }
}

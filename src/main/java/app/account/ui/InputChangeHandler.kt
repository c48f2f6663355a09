package app.account.ui

import android.content.Context
import app.ui.components2.VisibilityMode
import n1.u1_2
import util.Fallback
import password.policy.Rule

/**
 * Handles a new input value: stores it, validates it and updates the dependent states.
 */
class InputChangeHandler(
    inputState: u1_2,
    validate: Function1<String, List<*>>,
    errorText: u1_2,
    hint: u1_2,
    results: u1_2,
    status: u1_2,
    fieldState: u1_2,
    context: Context,
) : Function1<Any?, Any?> {
    @JvmField
    val inputState: u1_2 = inputState

    @JvmField
    val validate: Function1<String, List<*>> = validate

    @JvmField
    val errorText: u1_2 = errorText

    @JvmField
    val hint: u1_2 = hint

    @JvmField
    val results: u1_2 = results

    @JvmField
    val status: u1_2 = status

    @JvmField
    val fieldState: u1_2 = fieldState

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

/*
 * Picks by kind between storing an upper-cased String in a MutableState and setting holder, a
 * String, as the label on the received SemanticsReceiver.
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import app.semantics.SemanticsProps
import app.semantics.SemanticsReceiver
import java.util.Locale

class UpperCaseHandler(
    val holder: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = holder as MutableState<String>
                // Locale.ROOT keeps the casing independent of the device language; for example,
                // "i" becomes "I" even under a Turkish locale.
                state.value = (it as String).uppercase(Locale.ROOT)
            }

            else -> {
                val context = holder as String
                SemanticsProps.setLabel(it as SemanticsReceiver, context)
            }
        }
    }
}

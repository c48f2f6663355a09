/*
 * Stores each entered string in the MutableState with its first character title-cased in the given
 * locale.
 */
package app.addresses.ui

import java.util.Locale
import androidx.compose.runtime.MutableState

class CapitalizeAndSet(
    private val locale: Locale,
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val value = if (it.isNotEmpty()) {
            // For example, "strada" becomes "Strada", and empty input is stored unchanged.
            it.replaceFirstChar { c ->
                if (c.isLowerCase()) c.titlecase(
                    locale
                ) else c.toString()
            }
        } else it
        state.value = value
    }
}

/*
 * Stores each incoming String in the MutableState upper-cased with Locale.ROOT, so "ro123" is
 * saved as "RO123".
 */
package app.companies.ui

import androidx.compose.runtime.MutableState
import java.util.Locale

class UpperCaseStateSetter(
    val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.value = it.uppercase(Locale.ROOT)
    }
}

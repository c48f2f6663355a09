/*
 * Writes a result into a shared state: mode 0 unwraps a TextResult and writes its text only when
 * non-null, while other modes write the raw value, null included.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.ui.result.TextResult

internal class ResultStateSetter(
    private val mode: Int,
    private val dateFmtState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val text = (data as TextResult).text
                if (text != null) dateFmtState.value = text
            }
            else -> dateFmtState.value = data
        }
    }
}

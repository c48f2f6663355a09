package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * Shrinks the text held in [fontSizeState] while its layout overflows: each overflowing layout
 * sets the size to 90% of the current one, but never below [minFontSize].
 */
class FontSizeLayoutCallback(
    private val minFontSize: TextUnit,
    private val fontSizeState: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        val current = fontSizeState.value
        val min = if (minFontSize.isSpecified) minFontSize.value else 0f
        if (result.hasVisualOverflow && current.isSpecified && current.value > min) {
            fontSizeState.value = if (current.value * 0.9f > min) current * 0.9f else current * (min / current.value)
        }
    }
}

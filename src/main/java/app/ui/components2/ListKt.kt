package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextLayoutResult

class ListKt(
    private val minTextSize: TextUnit,
    private val textSize: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    /**
     * Example: 20.sp becomes 18.sp, then 16.2.sp. Only the last line's ellipsis is checked.
     */
    override fun invoke(layoutResult: TextLayoutResult) {
        // Shrinks the text by 10% while its last line is cut off, down to [minTextSize]
        if (layoutResult.isLineEllipsized(layoutResult.lineCount - 1)) {
            if (textSize.value > minTextSize) {
                textSize.value = textSize.value * 0.9f
            }
        }
    }
}

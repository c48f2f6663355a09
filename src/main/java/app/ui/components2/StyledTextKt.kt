/*
 * Shows ellipsized text whose font size sits in remembered state, which a layout callback can
 * lower toward a minimum.
 */
package app.ui.components2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Ellipsized text whose font size is held in state, starting at [fontSize];
 * the layout callback receives [minFontSize] together with that state.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = textStyle.fontSize,
    minFontSize: TextUnit = textStyle.fontSize * 0.6,
    maxLines: Int = 1
) {
    // The size goes back to fontSize whenever the text or the requested size changes, so new text
    // starts at full size.
    val fontSizeState = remember(text, fontSize) { mutableStateOf(fontSize) }
    // The callback gets the state itself, so writes to it recompose the Text below. By default,
    // minFontSize is 60% of the style size, so 20sp gives 12sp.
    val onTextLayout = remember(fontSizeState, minFontSize) { FontSizeLayoutCallback(minFontSize, fontSizeState) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSizeState.value,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = textStyle
    )
}

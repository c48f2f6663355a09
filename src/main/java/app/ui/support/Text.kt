@file:JvmName("Text")

package app.ui.support

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.brush.PlaceholderBuilder
import app.ui.text.FontWeightHolder

/**
 * The app's text: Material3 Text with colours and text units passed in their packed form
 * (color as Color.value, sizes as TextUnit's packed value, 0 = unspecified), as its Java callers pass them;
 * fontWeight a FontWeight or FontWeightHolder, textAlign a TextAlign or its boxed form PlaceholderBuilder.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontWeight: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight as? FontWeight ?: (fontWeight as? FontWeightHolder)?.weight,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign as? TextAlign ?: (textAlign as? PlaceholderBuilder)?.let { TextAlign.values().getOrNull(it.value - 1) },
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

@Composable
fun render(
    text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L,
    fontWeight: Any? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, textAlign: Any? = null,
    lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

@Composable
fun text(
    text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L,
    fontWeight: Any? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, textAlign: Any? = null,
    lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

@Composable
fun show(
    text: String, modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L,
    fontWeight: Any? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, textAlign: Any? = null,
    lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** TextUnit from its packed form: unit type in bits 32-39 (1 = sp, 2 = em), the value's float bits below. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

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
 * Only modifier and color have defaults: the callers' defaults mask counts the parameters of the
 * full Material3 Text, so only its bits 1 and 2 line up with these parameters. The other values are
 * taken as passed, their zero values meaning unspecified (maxLines/minLines 0: no limit / 1; a
 * softWrap of false only counts together with maxLines 1).
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long,
    fontWeight: Any?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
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
        softWrap = softWrap || maxLines != 1,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/** TextUnit from its packed form: unit type in bits 32-39 (1 = sp, 2 = em), the value's float bits below. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

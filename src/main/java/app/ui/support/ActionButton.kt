/*
 * Builds a Material3 TextButton from nullable arguments, each null falling back to the library
 * default, with colours kept as packed Color.value longs so Java callers can pass plain numbers.
 */
package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Container and content colour (as Color.value) of an action button; 0 content = the default colour. */
class InteractionSourceSpec(@JvmField val containerColor: Long, @JvmField val contentColor: Long)

/**
 * Exposes the text button defaults to Java as static members.
 */
object ButtonStyles {
    @JvmField
    val contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding

    /**
     * Only wraps the two longs; the colours are resolved later, inside ActionButton.
     */
    @JvmStatic
    @Composable
    fun colors(containerColor: Long, contentColor: Long): InteractionSourceSpec = InteractionSourceSpec(containerColor, contentColor)
}

/** The app's dialog/action button: a Material3 TextButton that shows its content and calls onClick. */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: InteractionSourceSpec? = null,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Any?,
) {
    // The default colours are computed once and reused both when colors is null and for the
    // content colour fallback.
    val defaults = ButtonDefaults.textButtonColors()
    // When colors is given, the container colour is always taken from it, while a content colour
    // of 0 keeps the default content colour; the lambda adapts the content's return value to the
    // Unit row content TextButton expects.
    TextButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.textShape,
        colors = if (colors == null) defaults else ButtonDefaults.textButtonColors(
            containerColor = Color(colors.containerColor.toULong()),
            contentColor = if (colors.contentColor == 0L) defaults.contentColor else Color(colors.contentColor.toULong()),
        ),
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
        content = { content() },
    )
}

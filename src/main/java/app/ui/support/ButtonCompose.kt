/*
 * Wraps Material3 Button for Java callers that pass a nullable modifier and shape and colours
 * packed as longs, each null falling back to Material3's defaults; Button and button forward every
 * argument unchanged, so all three behave alike.
 */
@file:JvmName("ButtonCompose")

package app.ui.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's filled button: a Material3 Button that shows its content and calls onClick. */
@Composable
fun ButtonCompose(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: InteractionSourceSpec? = null,
    content: @Composable RowScope.() -> Any?,
) {
    // Fetched once so that a contentColor of 0 falls back to the default content colour, while
    // containerColor is used as passed.
    val defaults = ButtonDefaults.buttonColors()
    // The content lambda wraps the caller's and drops its Any? result, since Button expects Unit
    // content.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = if (colors == null) defaults else ButtonDefaults.buttonColors(
            containerColor = Color(colors.containerColor.toULong()),
            contentColor = if (colors.contentColor == 0L) defaults.contentColor else Color(colors.contentColor.toULong()),
        ),
        content = { content() },
    )
}

@Composable
fun Button(
    onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = null,
    colors: InteractionSourceSpec? = null, content: @Composable RowScope.() -> Any?,
) = ButtonCompose(onClick, modifier, enabled, shape, colors, content)

@Composable
fun button(
    onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = null,
    colors: InteractionSourceSpec? = null, content: @Composable RowScope.() -> Any?,
) = ButtonCompose(onClick, modifier, enabled, shape, colors, content)

package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * Filter button showing a single text label.
 */
@Composable
fun FilterButton(
    modifier: Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Both buttons share FilterButtonSurface, so colors, shape and click handling stay identical.
    FilterButtonSurface(
        modifier = modifier,
        label = { TextContent(label).invoke(currentComposer, 0) },
        selected = selected,
        onClick = onClick,
    )
}

/**
 * Filter button showing a label with a subtitle.
 */
@Composable
fun FilterButtonWithSubtitle(
    modifier: Modifier,
    label: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    FilterButtonSurface(
        modifier = modifier,
        label = { HeaderWithSubtitle(label, subtitle)() },
        selected = selected,
        onClick = onClick,
    )
}

/**
 * Shared surface for filter buttons.
 *
 * # Does:
 *     1. Animates background and content colors based on selection
 *     2. Hands the click to the content
 */
@Composable
fun FilterButtonSurface(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The unselected target is derived from the same base color with 0.06f, so both states follow
    // the current androidx.compose.material3.LocalColorScheme value.
    val backgroundColor by animateColorAsState(
        if (selected) androidx.compose.material3.MaterialTheme.colorScheme.tertiary
        else androidx.compose.material3.MaterialTheme.colorScheme.tertiary.copy(alpha = 0.06f),
        tween(),
        "FilterButtonSurfaceColorAnim"
    )
    // Content color is computed from the matching background target, so it switches together with
    // the background.
    val contentColor by animateColorAsState(
        if (selected) androidx.compose.material3.contentColorFor(
            androidx.compose.material3.MaterialTheme.colorScheme.tertiary,
        )
        else androidx.compose.material3.contentColorFor(
            androidx.compose.material3.MaterialTheme.colorScheme.tertiary.copy(alpha = 0.06f),
        ),
        tween(),
        "FilterButtonContentColorAnim",
    )
    androidx.compose.material3.Surface(
        modifier,
        androidx.compose.foundation.shape.RoundedCornerShape(12.dp),
        backgroundColor,
    ) {
        // The click is handed to FilterContent, not set on the surface itself.
        FilterContent(
            onClick = onClick,
            contentColor = contentColor,
            content = label,
        )
    }
}

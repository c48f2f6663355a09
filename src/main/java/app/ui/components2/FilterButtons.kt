package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import g2.e1_2
import app.ui.support.qj_2
import app.ui.support.z1_2
import o0.h_2
import x.a2_2
import y.n_2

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
        label = { TextContent(title = label) },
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
        label = { HeaderWithSubtitle(header = label, subtitle = subtitle) },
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
    // the current z1_2.a value.
    val backgroundColor by a2_2.a(
        if (selected) z1_2.a.current.j
        else e1_2.b(
            0.06f,
            z1_2.a.current.j,
        ),
        n_2.e(),
        "FilterButtonSurfaceColorAnim"
    )
    // Content color is computed from the matching background target, so it switches together with
    // the background.
    val contentColor by a2_2.a(
        if (selected) z1_2.b(
            z1_2.a.current.j,
        )
        else z1_2.b(
            e1_2.b(
                0.06f,
                z1_2.a.current.j,
            ),
        ),
        n_2.e(),
        "FilterButtonContentColorAnim",
    )
    qj_2.a(
        modifier,
        h_2.a(12),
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

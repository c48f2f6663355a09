/*
 * Draws text inside a shaped block. textWithDefaults passes fixed corner values to textBlock: 50f
 * on both start corners and 0f on both end corners. textBlock hands shape and borderColor to
 * qj_2.a, and hands text, colors, elevation and maxLines to InfoSectionRenderer.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import g2.j2_2
import app.ui.support.dm_2
import app.ui.support.qj_2
import o0.f_2
import o0.g_2
import o0.h_2

@Composable
fun textWithDefaults(
    modifier: Modifier = Modifier,
    text: String,
    color: Long = dm_2.a.current.k.a.b,
    backgroundColor: Long,
    borderColor: Long,
    elevation: Float,
    maxLines: Int?
) {
    textBlock(
        modifier = modifier,
        text = text,
        color = color,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        elevation = elevation,
        // Corners in order: top start, top end, bottom end, bottom start
        shape = g_2(
            f_2(50f),
            f_2(0f),
            f_2(0f),
            f_2(50f)
        ),
        maxLines = maxLines
    )
}
@Composable
fun textBlock(
    modifier: Modifier = Modifier,
    text: String,
    color: Long = dm_2.a.current.k.a.b,
    backgroundColor: Long = g2.e1_2.f,
    borderColor: Long = g2.g1_2.c(0xFFDA3832),
    elevation: Float = 8f,
    shape: j2_2 = h_2.a,
    maxLines: Int? = null
) {
    // borderColor goes to the outer call and backgroundColor goes to InfoSectionRenderer, so the
    // two colors are applied on different layers.
    return qj_2.a(
        modifier = z1.j_2.a(modifier, 1f),
        shape = shape,
        color = borderColor
    ) {
        InfoSectionRenderer(elevation, maxLines, text, backgroundColor, color)
    }
}

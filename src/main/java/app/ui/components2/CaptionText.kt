package app.ui.components2

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import g2.e1_2
import app.ui.support.qj_2
import o0.h_2

@Composable
fun captionText(
    modifier: Modifier = Modifier,
    text: String,
    color: Long
) {
    val modifier1 = f_2.h(g_2.e(modifier, 1f), 20f, 0f, 2)
    // The surface color is derived from the given color with factor 0.1f, while content uses it
    // unchanged, so one value styles both.
    return qj_2.a(
        modifier = modifier1,
        shape = h_2.a(16),
        color = e1_2.b(0.1f, color),
        contentColor = color
    ) {
        CaptionTextContent(text)
    }
}

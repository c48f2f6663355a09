package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.html.HtmlText

@Composable
fun OptionRow(
    label: String,
    selected: Boolean,
    onLinkClick: (String) -> Unit,
    showProgress: Boolean,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = g0.e_2.c,
        horizontalAlignment = z1.c_2.a_2.n
    ) {
        Row(
            modifier = f_2.g(Modifier, 20f, 8f),
            horizontalArrangement = g0.e_2.b,
            verticalAlignment = z1.c_2.a_2.k
        ) {
            // The weighted label takes the remaining width, which keeps the control box at the
            // row's end.
            HtmlText(
                modifier = Modifier.weight(1f, true),
                text = label,
                selected = selected,
                onLinkClick = onLinkClick
            )
            g0.s2_2.a(g_2.t(Modifier, 8f))

            // Progress and switch share one box with a fixed 50 size, so swapping them does not
            // shift the label.
            Box(
                modifier = g_2.t(Modifier, 50f).align(z1.c_2.a_2.k)
            ) {
                // While progress shows, the switch is absent, so onToggle cannot fire.
                if (showProgress) {
                    ProgressDots(
                        dotSize = 8.0f,
                        spacing = 4.0f,
                        animationDuration = 0.3f
                    )
                    g0.s2_2.a(g_2.g(Modifier, 8f))
                } else {
                    // checked mirrors selected. The caller must update selected for the switch to
                    // change.
                    SwitchRow(
                        enabled = enabled,
                        onCheckedChange = onToggle,
                        checked = selected
                    )
                }
            }
        }
    }
}

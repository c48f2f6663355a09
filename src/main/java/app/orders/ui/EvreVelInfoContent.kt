/*
 * Draws an information strip: a 1dp top divider, a padded row with an icon and bold titleSmall
 * text, then a matching bottom divider. Both dividers use onBackground at 5% alpha composited over
 * backgroundColor. The caller supplies the icon, colors and styled text, and the function keeps no
 * state.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * backgroundColor is not painted here. It serves only as the base that both divider colors are
 * composited over.
 */
@Composable
fun EvreVelInfoContent(
    backgroundColor: Color,
    icon: Painter,
    textColor: Color,
    text: androidx.compose.ui.text.AnnotatedString
) {
            // emptyModifier is the bare Modifier companion, so each chain below starts fresh from
            // it instead of sharing elements.
            val emptyModifier = androidx.compose.ui.Modifier
            Column(
                emptyModifier,
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
            ) {
                // Thin divider tinted over the background color
                val dividerHeight = 1f
                val dividerModifier = emptyModifier.fillMaxWidth(1f).height(dividerHeight.dp)
                // compositeOver blends the 5% onBackground into backgroundColor and gives an
                // opaque result when backgroundColor is opaque; for example, black over white
                // comes out at about 95% white.
                val dividerColor = ((androidx.compose.material3.MaterialTheme.colorScheme.onBackground).copy(alpha = 0.05f)).compositeOver(backgroundColor)
                val shape = androidx.compose.ui.graphics.RectangleShape
                androidx.compose.foundation.layout.Spacer(
                    dividerModifier.background(dividerColor, shape))
                // Padding is applied before the minimum, so the 36dp minimum covers the content
                // alone and the row is at least 36 + 2 × 8 = 52dp tall.
                val rowModifier =
                    emptyModifier.padding(OrdersDimensions.contentPadding.dp, 8.dp).defaultMinSize(
                    minHeight = 36.dp
                )
                // The Row's Top alignment is overridden by both children, which align themselves
                // with CenterVertically.
                Row(
                    rowModifier,
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.ui.Alignment.Top,
                ) {
                    val verticalCenter = androidx.compose.ui.Alignment.CenterVertically
                    // Icon and text both receive textColor and the same vertical alignment, so
                    // they stay matched in color and alignment.
                    androidx.compose.material3.Icon(
                        icon,
                        null,
                        emptyModifier.align(verticalCenter),
                        textColor,
                    )
                    androidx.compose.foundation.layout.Spacer(
                        emptyModifier.width(20.dp))
                    androidx.compose.material3.Text(
                        text,
                        emptyModifier.align(verticalCenter),
                        textColor,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
                        style = androidx.compose.material3.MaterialTheme.typography.titleSmall,
                    )
                    // The inner block ends here. The bottom divider therefore belongs to the
                    // outer layout, not the icon-and-text group.
                }
                // The bottom divider repeats the top divider's height, color and shape inline, so
                // a change to the top one must be copied here for the two to match.
                androidx.compose.foundation.layout.Spacer(
                    (emptyModifier.fillMaxWidth(1f).height(dividerHeight.dp)).background((((androidx.compose.material3.MaterialTheme.colorScheme).onBackground).copy(alpha = 0.05f)).compositeOver(backgroundColor), shape))
            }
}

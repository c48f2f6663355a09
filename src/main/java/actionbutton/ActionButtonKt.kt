/*
 * Draws a shadowed, scrollable column of action rows that a caller describes through an
 * ActionButtonState. ActionButton keeps one remembered state, empties its items on each run of its
 * content, lets the caller refill them through onStateChange, then has the state render them
 * inside ActionButtonContent. ActionButtonWithIcon draws one clickable row with an optional icon
 * and a single line of text, both tinted with the content color.
 */
package actionbutton

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle

/**
 * The column takes its children's minimum intrinsic width, so rows that fill max width all share
 * the width the widest row needs at minimum, and it scrolls vertically once the rows exceed the
 * available height.
 */
@Composable
internal fun ActionButtonContent(
    colors: ActionButtonColors,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Shadow comes before background so it is drawn behind the fill; padding sits outside
    // verticalScroll, so the vertical padding stays fixed while the rows scroll.
    Column(
        modifier
            .shadow(
                elevation = ActionButtonTokens.Elevation,
                shape = RoundedCornerShape(ActionButtonTokens.CornerRadius)
            )
            .background(colors.containerColor, RectangleShape)
            .width(IntrinsicSize.Min)
            .padding(vertical = ActionButtonTokens.VerticalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        content()
    }
}

private val DefaultColors: ActionButtonColors = ActionButtonColors(
    containerColor = Color.Transparent,
    contentColor = Color.Black,
    disabledContainerColor = Color.Black,
    disabledContentColor = Color.Black.copy(alpha = 0.38f),
    Color.Black.copy(alpha = 0.38f),
)

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    colors: ActionButtonColors = DefaultColors,
    onStateChange: (ActionButtonState) -> Unit,
) {
    ActionButtonContent(colors, modifier) {
        // remember keeps one state object across recompositions, so its items are cleared and
        // refilled by onStateChange each time; otherwise entries from earlier runs would remain.
        val state = remember { ActionButtonState() }
        state.items.clear()
        onStateChange(state)
        state.Content(colors)
    }
}

/**
 * The lint rule on lambda position is suppressed because onClick, not the icon slot, is the
 * trailing parameter.
 */
@SuppressLint("ComposableLambdaParameterPosition")
@Composable
fun ActionButtonWithIcon(
    text: String,
    colors: ActionButtonColors,
    modifier: Modifier,
    icon: @Composable ((Color) -> Unit)?,
    onClick: () -> Unit
) {
    // clickable comes before sizing and padding, so the whole row reacts to taps and reports text
    // as its click label; equal minimum and maximum height fix the row at the token height.
    Row(
        modifier = modifier
            .clickable(onClickLabel = text) { onClick() }
            .fillMaxWidth()
            .sizeIn(
                minWidth = ActionButtonTokens.MinWidth,
                minHeight = ActionButtonTokens.Height,
                maxWidth = ActionButtonTokens.MaxWidth,
                maxHeight = ActionButtonTokens.Height
            )
            .padding(horizontal = ActionButtonTokens.Spacing),
        horizontalArrangement = Arrangement.spacedBy(ActionButtonTokens.Spacing),
        verticalAlignment = ActionButtonTokens.VerticalAlignment
    ) {
            icon?.let{
                Box(
                    Modifier.sizeIn(
                        minWidth = ActionButtonTokens.IconSize,
                        maxWidth = ActionButtonTokens.IconSize,
                        maxHeight = ActionButtonTokens.IconSize
                    )
                ) {
                    // The icon gets the content color so it matches the text.
                    it(colors.contentColor)
                }
            }
            // Weight 1 gives the text all width left after the icon and spacing, and maxLines cuts
            // longer labels to one line.
            BasicText(
                text = text,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colors.contentColor,
                    fontSize = ActionButtonTokens.FontSize,
                    fontWeight = ActionButtonTokens.FontWeight,
                    letterSpacing = ActionButtonTokens.LetterSpacing,
                    textAlign = ActionButtonTokens.TextAlign,
                    lineHeight = ActionButtonTokens.LineHeight
                ),
                maxLines = 1
            )
        }
}

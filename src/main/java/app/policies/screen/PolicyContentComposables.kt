/*
 * Implements PolicyContentFactory by returning composable lambdas; styledText captures modifier,
 * style and weight, then renders StyledText with whatever string it later receives.
 */
package app.policies.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class PolicyContentComposables : PolicyContentFactory {

    @Composable
    override fun styledText(modifier: Modifier, style: TextStyle, fontWeight: FontWeight): @Composable (String) -> Unit = { text ->
        StyledText(
            modifier = modifier,
            style = style,
            fontWeight = fontWeight,
            text = text
        )
    }

    /**
     * Returns a lambda, so the placeholder is composed only when the caller invokes it.
     */
    @Composable
    override fun placeholder(modifier: Modifier): @Composable () -> Unit = {
        WidgetPlaceholderComposables.placeholder()
    }
}

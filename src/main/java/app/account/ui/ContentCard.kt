package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun ContentCard(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1301989545)
    // The modifier parameter is always treated as defaulted
    val dirty = changed or 6
    val cardModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The card background is the theme color at 5% alpha, and the corner value is 16.
        val backgroundColor = ((composerImpl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)
        val body = androidx.compose.runtime.internal.rememberComposableLambda(1375796100, true, ContentCardBody(content), composerImpl, 54)
        cardModifier = Modifier
        androidx.compose.material3.Surface(cardModifier, shape, backgroundColor, 0L, 0.0f, 0.0f, null, body, composerImpl, 12582918, 120)
    } else {
        composerImpl.skipToGroupEnd()
        // The restart lambda receives the caller's modifier only on this path. After a full
        // composition it receives plain Modifier instead.
        cardModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart is given the original changed value, not dirty.
        scope.updateScope(ContentCardRestart(cardModifier, content, changed))
    }
}

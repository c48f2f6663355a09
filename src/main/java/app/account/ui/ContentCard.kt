/*
 * Builds a card through qj_2.a with a shape from o0.h_2.a(16), a background color from
 * g2.e1_2.b(0.05f, theme color) and a body wrapping content in ContentCardBody; a
 * ContentCardRestart with the modifier, content and changed is stored when a scope exists.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.qj_2

fun ContentCard(modifier: Modifier?, content: v1.i_2, composer: Composer, changed: Int) {
    val composerImpl = composer.r(1301989545)
    // The modifier parameter is always treated as defaulted
    val dirty = changed or 6
    val cardModifier: Modifier?
    if (composerImpl.E(dirty and 1, (dirty and 0x13) != 18)) {
        val backgroundColor = g2.e1_2.b(0.05f, (composerImpl.P(h1.z1_2.a) as h1.w1_2).o)
        val shape = o0.h_2.a(16)
        val body = v1.j_2.c(1375796100, ContentCardBody(content), composerImpl)
        cardModifier = Modifier
        // The card always receives plain Modifier rather than the modifier parameter; that
        // parameter only passes through the else branch into ContentCardRestart.
        qj_2.a(cardModifier, shape, backgroundColor, 0L, 0.0f, 0.0f, null, body, composerImpl, 12582918, 120)
    } else {
        composerImpl.y()
        cardModifier = modifier
    }
    val scope = composerImpl.a0()
    if (scope != null) {
        scope.d = ContentCardRestart(cardModifier, content, changed)
    }
}

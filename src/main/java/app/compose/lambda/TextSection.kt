/*
 * Composes text inside an h1.qj_2.a call, passing it TextLambda with kind 0 wrapped by v1.j_2.c.
 * It then stores a TextRestartLambda on the scope from a0() when one exists.
 */
package app.compose.lambda

object TextSection {
    @JvmStatic
    fun TextSection(text: String, composer: androidx.compose.runtime.a_2, changed: Int) {
        val restartComposer = composer.r(-599602431)
        // Example: M(text) true and changed 0 give dirty 4, so E gets (0, true).
        val dirty = (if (restartComposer.M(text)) 4 else 2) or changed
        if (restartComposer.E(dirty and 1, (dirty and 3) != 2)) {
            h1.qj_2.a(null, o0.h_2.a, (restartComposer.P(h1.z1_2.a) as h1.w1_2).a, 0L, 0.0f, 0.0f, null, v1.j_2.c(814528860, TextLambda(text, 0), restartComposer),
                    restartComposer, 12582912, 121)
        } else {
            restartComposer.y()
        }
        // recomposes with the same arguments
        val scope = restartComposer.a0()
        if (scope != null) {
            scope.d = TextRestartLambda(text, changed, 0)
        }
    }
}

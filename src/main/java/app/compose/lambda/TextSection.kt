package app.compose.lambda

object TextSection {
    @JvmStatic
    fun TextSection(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-599602431)
        // text's flag is 4 when M reports a change and 2 otherwise. It is OR-ed into the caller's
        // changed bits.
        val dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            androidx.compose.material3.Surface(null, androidx.compose.foundation.shape.CircleShape, (restartComposer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.rememberComposableLambda(814528860, true, TextLambda(text, 0), restartComposer, 54),
                    restartComposer, 12582912, 121)
        } else {
            restartComposer.skipToGroupEnd()
        }
        // recomposes with the same arguments
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Stores the caller's changed, not dirty, so a restart recomputes text's flag.
            scope.updateScope(TextRestartLambda(text, changed, 0))
        }
    }
}

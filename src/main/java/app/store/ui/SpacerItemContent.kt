package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ju.n_2
import kotlin.Unit

class SpacerItemContent : n_2 {

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int

        if (!composer.E(changed and 1, changed and 17 != 16)) {
            composer.y()
            return Unit
        }

        // Fixed size of 20 regardless of content; receiver is never read.
        g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(Modifier.Companion, 20f))
        return Unit
    }
}

package app.store.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.Unit
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class SpacerItemContent : Function3 {

    override fun invoke(
        receiver: Any,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int

        if (!composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Fixed size of 20 regardless of content; receiver is never read.
        androidx.compose.foundation.layout.Spacer(Modifier.Companion.height(20.dp), composer, 0)
        return Unit
    }
}

/*
 * Row content lambda that shows the current FilterValue from options through FilterValueContent.
 * It reads options.value during composition, so a new value recomposes the row.
 */
package app.filter.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import experience.FilterValue

class DropdownItemContent(private val options: State<FilterValue>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the content that was emitted before.
            composer.skipToGroupEnd()
        } else {
            FilterValueContent(options.value, null, null, composer, 8, 3)
        }
    }
}

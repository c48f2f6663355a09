/*
 * A composable meant for a lazy list item that ignores both the item scope and the index, and
 * calls y7_2.a with 8dp bottom padding, null and two zero floats.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.y7_2

class ChangeActionClick {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        y7_2.a(Modifier.padding(bottom = 8.dp), null, 0f, 0f)
    }
}

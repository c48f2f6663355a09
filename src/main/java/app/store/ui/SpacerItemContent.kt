/*
 * Item content that ignores its receiver and emits a single Spacer 20 dp tall with no width set,
 * leaving a vertical gap between items.
 */
package app.store.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.Unit
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class SpacerItemContent : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(
        receiver: Any
    ) {
        androidx.compose.foundation.layout.Spacer(Modifier.Companion.height(20.dp))
    }
}

/*
 * Draws one of three small blocks chosen by the mode. The untyped payload is cast to the type that
 * mode expects. Mode 0 wraps callback sheet content in a padded, rounded surface on the background
 * colour. Mode 1 passes the callback to the policies section. Any other mode prints a single
 * character in a full-width padded row. A payload of the wrong type for its mode throws a
 * ClassCastException during composition.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import policies.policiesSection
import sheetcontent.CallbackSheetContent

/**
 * [which] 0 shows a surface for the callback in [callback], 1 shows the policies section
 * and any other value shows the character in [callback].
 */
class OrderTextBlock(
    val callback: Any,
    val which: Int,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (which) {
            0 -> {
                val onResult = callback as (Any?) -> Unit
                Surface(
                    modifier = Modifier.padding(20.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    // CallbackSheetContent is built and invoked in one step and receives the
                    // result callback unchanged.
                    CallbackSheetContent(onResult, 1)()
                }
            }

            1 -> policiesSection(
                onPolicyNavigate = callback as (Any?) -> Unit,
            )

            else -> {
                val index = callback as Char
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                ) {
                    // The character sits centred in a fixed 32 dp slot, so different glyphs take
                    // the same width.
                    Text(
                        text = index.toString(),
                        modifier = Modifier.width(32.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }
}

/*
 * Emits a zero-height spacer, which takes a layout slot without adding visible space.
 */
package app.filters2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FiltersSpacerContent() {
    Spacer(modifier = Modifier.height(0.dp))
}

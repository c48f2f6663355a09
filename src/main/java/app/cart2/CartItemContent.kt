/*
 * Draws the placeholder row shown in place of the category list while it loads: a full-width,
 * padded box with a centered spinner.
 */
package app.cart2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
internal fun LazyItemScope.CartItemContent() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(20.dp)
    ) {
        // The high zIndex draws the spinner above other content in the same box.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).zIndex(999f))
    }
}

/*
 * Draws a default horizontal divider as an item in a lazy list scope.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.StickyHeaderDivider(index: Int) {
    HorizontalDivider()
}

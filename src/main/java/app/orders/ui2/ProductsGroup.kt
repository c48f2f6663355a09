/*
 * Adds one product group to a lazy list as separate items in a fixed order: an optional header,
 * one item per product, then an optional closing divider. The Float dividerWidth and
 * dividerThickness values become Dp only when the divider is built.
 */
package app.orders.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal fun <T> LazyListScope.productsGroup(
	entry: Pair<String, List<T>>,
	header: (@Composable (String, Boolean, Int) -> Unit)? = null,
	showHeaderDivider: Boolean = false,
	showDivider: Boolean,
	dividerThickness: Float = 1f,
	dividerWidth: Float = 20f,
	itemContent: @Composable (T, Boolean) -> Unit,
	highlighted: Boolean,
	spacing: Dp = 20.dp
) {

	if (header != null) {
		item {
			ProductGroupHeader(
				spacing,
				header,
				entry,
				showHeaderDivider
			)(this)
		}
	}

	// Each row gets the whole list plus its position and looks up its own product, since the item
	// lambda ignores the element.
	itemsIndexed(entry.second) { index, _ ->
		ProductListItem(
			entry.second,
			itemContent,
			highlighted,
			entry,
			spacing
		)(this, index)
	}
	if (showDivider) {
		item {
			DividerItem(
				dividerWidth.dp,
				dividerThickness.dp
			)(this)
		}
	}
}

/*
 * Renders one row of a product group: the caller's itemContent for items[index], followed by a
 * divider on every row except the group's last. The highlighted flag goes to the row, and it
 * changes the divider's start inset from spacing to a fixed 56dp.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ProductListItem<T>(
	val items: List<T>,
	val itemContent: @Composable (T, Boolean) -> Unit,
	val highlighted: Boolean,
	val entryPair: Pair<String, List<T>>,
	val spacing: Dp
) {
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		// productsGroup passes entry.second as both items and entryPair.second, so this lookup and
		// the last-row check refer to the same list.
		val item = items[index]

		Column {
			itemContent(
				item,
				highlighted
			)

			// No divider after the last item of the group
			if (index < entryPair.second.lastIndex) {
				HorizontalDivider(
					modifier = Modifier.padding(
						start = if (highlighted) 56.dp else spacing,
						end = spacing
					)
				)
			}
		}
	}

}

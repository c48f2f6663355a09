/*
 * Wraps a caller-supplied header composable for one product group in a Box. The Box is padded by
 * spacing on both sides and 12dp at the top. The header receives the group title, the divider flag
 * and the item count.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ProductGroupHeader<T>(
	val spacing: Dp,
	val content: @Composable (String, Boolean, Int) -> Unit,
	val entry: Pair<String, List<T>>,
	val showDivider: Boolean
) {
	@Composable
	operator fun invoke(
		scope: LazyItemScope
	) {
		Box(
			modifier = Modifier.padding(
				start = spacing,
				top = 12.dp,
				end = spacing,
				bottom = 0.dp)
		) {
			// For entry ("Fruit", [a, b, c]) this calls content("Fruit", showDivider, 3).
			content(
				entry.first,
				showDivider,
				entry.second.size
			)
		}

	}
}

/*
 * Draws a horizontal divider as one lazy-list item, inset by width on both sides and drawn at the
 * given thickness; productsGroup uses it to close a group.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class DividerItem(
	val width: Dp,
	val thickness: Dp
) {
	@Composable
	operator fun invoke(
		scope: LazyItemScope
	) {
		HorizontalDivider(
			modifier = Modifier.padding(
				horizontal = width,
			),
			thickness = thickness
		)
	}
}

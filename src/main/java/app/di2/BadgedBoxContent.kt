/*
 * Wraps a navigation item's badge in a Material Badge padded 8dp from the top and filled with the
 * item's badgeColor. The Badge's content is drawn by BadgeTextContent in the Badge's RowScope.
 */
package app.di2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import navbar.NavigationItem

/** Lambda wrapper for the badge content block. */
internal class BadgedBoxContent(
	private val item: NavigationItem
) {

	@Composable
	operator fun invoke(receiver: BoxScope) {
		Badge(
			modifier = Modifier.padding(top = 8.dp),
			containerColor = item.badgeColor(),
			content = { BadgeTextContent(item)(this) }
		)
	}
}

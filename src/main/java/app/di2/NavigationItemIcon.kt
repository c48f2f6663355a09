package app.di2

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import navbar.NavigationItem

/** The icon of a navigation bar item, with its badge while the item's showBadge says so. */
internal class NavigationItemIcon(
	private val item: NavigationItem
) {

	@Composable
	operator fun invoke() {
		BadgedBox(badge = { if (item.showBadge()) BadgedBoxContent(item)(this) }) {
			BadgedBoxIconContent(item)(this)
		}
	}
}

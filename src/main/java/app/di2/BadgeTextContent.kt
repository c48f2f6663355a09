/*
 * Draws a navigation item's badge label as small, medium-weight text in the theme's onPrimary
 * color. BadgedBoxContent calls it with the Badge's RowScope, and the label comes from
 * item.badgeText().
 */
package app.di2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import navbar.NavigationItem

/** Lambda wrapper for the badge text content. */
internal class BadgeTextContent(
	private val item: NavigationItem
) {

	@Composable
	operator fun invoke(receiver: RowScope) {
		val text = item.badgeText()
		val onPrimary = MaterialTheme.colorScheme.onPrimary
		Text(
			text = text,
			color = onPrimary,
			fontSize = 11.sp,
			fontWeight = androidx.compose.ui.text.font.FontWeight.W500
		)
	}
}

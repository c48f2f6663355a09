/*
 * Draws a navigation item's icon from its iconRes drawable. The item.id is also used as the string
 * resource for the content description, so it must name a valid string resource.
 */
package app.di2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import navbar.NavigationItem

/** Lambda wrapper for the navigation suite item icon. */
internal class BadgedBoxIconContent(
	private val item: NavigationItem
) {

	@Composable
	operator fun invoke(receiver: BoxScope) {
		Icon(
			painter = painterResource(item.iconRes),
			contentDescription = stringResource(item.id)
		)
	}
}

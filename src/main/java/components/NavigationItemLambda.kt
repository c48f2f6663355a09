package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import navbar.NavigationItem

/** The label of a navigation bar item: its title, on at most [maxLines] lines. */
class NavigationItemLambda(
    private val item: NavigationItem,
    private val maxLines: Int,
) {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(item.titleRes), maxLines = maxLines)
    }
}

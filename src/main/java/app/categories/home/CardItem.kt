/*
 * Shows the given view state in a lazy list row by placing CompaniesRemoteDataSource inside a
 * rounded surface with a faint outline. The surface sits in a full-width box, so the result is a
 * centred, bordered card.
 */
package app.categories.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.categories2.CategoryHomeScreenViewState

/**
 * Lazy list item that shows the view state content in a bordered card.
 */
class CardItem(
    private val state: CategoryHomeScreenViewState,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(
        self: LazyItemScope,
    ) {
        // The full-width box centres the surface, so the card stays centred when its content is
        // narrower than the row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The padding is outside the surface's shape and border, so it leaves 20 dp gaps at
            // the sides and 16 dp above the card, and none below. The outline is onBackground at
            // 15% alpha.
            Surface(
                modifier = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.15f)),
            ) {
                CompaniesRemoteDataSource(state = state)
            }
        }
    }
}

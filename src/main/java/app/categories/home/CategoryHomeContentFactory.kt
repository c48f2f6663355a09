/*
 * Implements CategoryItemFactory by returning a composable lambda that renders
 * CategoryTileContent, with every argument passed through unchanged.
 */
package app.categories.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class CategoryHomeContentFactory : CategoryItemFactory {
    /**
     * Calling this only builds the lambda, capturing the arguments. The tile is composed later,
     * when the caller invokes the returned lambda.
     */
    @Composable
    override fun createCategoryItem(
        storeName: String,
        storeSlug: String,
        minWidth: Long,
        maxWidth: Long,
        subtitle: String?,
        count: Long?,
        localCartId: String,
        description: String?,
        isEnabled: Boolean,
        navDestinations: Map<*, *>,
        contentPadding: PaddingValues,
    ): @Composable () -> Unit = {
        CategoryTileContent(
            storeName = storeName,
            storeSlug = storeSlug,
            minWidth = minWidth,
            maxWidth = maxWidth,
            subtitle = subtitle,
            count = count,
            localCartId = localCartId,
            description = description,
            isEnabled = isEnabled,
            navDestinations = navDestinations,
            contentPadding = contentPadding
        )
    }
}

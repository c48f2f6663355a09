/*
 * Builds lazy list content as a function object, so an instance can be passed straight to
 * LazyColumn's content parameter and remembered by its inputs.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LazyColumnBuilder(
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val itemContent: @Composable LazyItemScope.(Any?) -> Unit,
    val headerContent: (@Composable () -> Unit)? = null,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty spacer item is always emitted first, so the list never has zero items, even
        // when items is empty.
        scope.item { Spacer(modifier = Modifier) }
        if (items.isNotEmpty()) {
            // Each row fills the width and is clickable as a whole. The untyped item is passed
            // unchanged to both onItemClick and itemContent.
            scope.items(items) { item ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(item) },
                ) {
                    itemContent(item)
                }
            }
        }
    }
}

/*
 * Adds a fixed 4 dp vertical spacer as a lazy list item, inlined at each call site.
 */
package app.categories.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal inline fun LazyItemScope.CategorySpacerItem() {
    Spacer(Modifier.height(4.dp))
}

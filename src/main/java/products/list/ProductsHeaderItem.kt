/*
 * Adapts a header composable into a lazy list item body that ignores the item scope and just calls
 * the content.
 */
package products.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

class ProductsHeaderItem(val content: @Composable () -> Unit) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        content()
    }
}

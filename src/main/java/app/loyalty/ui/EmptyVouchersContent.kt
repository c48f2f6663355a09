/*
 * Renders the empty-vouchers message as a lazy grid item. The item spans the full width, and its
 * height in dp comes from a float state that its owner shares with it.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.ui2.showEmptyList
import ro.ixnenia.bringo.ma.R

class EmptyVouchersContent(
    private val emptyListHeight: MutableFloatState
) : @Composable() (LazyGridItemScope) -> Unit {

    @Composable
    override operator fun invoke(itemScope: LazyGridItemScope) {
        // Reading floatValue during composition makes this item recompose whenever the owner
        // writes a new height. For example, 0f gives a zero-height item.
        showEmptyList(
            modifier = Modifier.fillMaxWidth().height(emptyListHeight.floatValue.dp),
            text = stringResource(R.string.loyalty_empty_vouchers_generated_list)
        )
    }
}

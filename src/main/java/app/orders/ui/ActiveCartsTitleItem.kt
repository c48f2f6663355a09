/*
 * Supplies the lazy-list item that draws the active-carts section heading: a SectionTitle whose
 * text comes from a string resource.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.orders.common.SectionTitle
import ro.ixnenia.bringo.ma.R

class ActiveCartsTitleItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        SectionTitle(
            label = stringResource(R.string.orders_title_active_carts),
        )
    }
}

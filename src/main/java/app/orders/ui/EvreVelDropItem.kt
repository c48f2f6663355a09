/*
 * Draws a lazy-list item made of an 8 dp divider, a 12 dp gap, a padded action button with the
 * shared-cart drop label, and another 12 dp gap. The button's click handler is an
 * EvreVelDropItemAction built from the view state and the mutable state.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.data.CartViewState
import app.ui.components.ActionButton
import ro.ixnenia.bringo.ma.R

class EvreVelDropItem(
    private val viewModel: CartViewState,
    private val state: MutableState<out Any?>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier) {
            HorizontalDivider(thickness = 8.dp)
            Spacer(modifier = Modifier.height(12.dp))
            // remember is keyed only on viewModel, so a new state object alone does not rebuild
            // the handler, and the handler keeps the state it was created with.
            ActionButton(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.orders_shared_cart_drop),
                onClick = remember(viewModel) { EvreVelDropItemAction(viewModel, state) },
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

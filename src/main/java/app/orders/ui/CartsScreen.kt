/*
 * Builds the carts screen column: a title, then settings content made by a SettingsContentFactory
 * taken from the composition-local instance provider, then a lazy list of carts when the cart
 * state has a current user. The carts bottom sheet is emitted after the column and gets the same
 * expandedState and onSelect as the list content.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.common.CartsBottomSheet
import app.orders.data.CartsViewState
import composables.LocalComposableInstancesProvider
import account.ui.SettingsContentFactory
import account.ui.createContent
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

class CartsScreen(
    private val cartListState: CartsViewState,
    private val onSelect: (UiEvent) -> Unit,
    private val expandedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(R.string.orders_title_carts_list),
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.headlineSmall
            )
            // The lookup uses the class as its key. A missing entry and an entry of another type
            // both end in the IllegalStateException below, so the provider must be registered
            // before this screen composes.
            val settingsFactory = LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java]
                as? SettingsContentFactory
                ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
            // The callback is remembered, so the factory gets the same instance on every
            // recomposition; the composable it returns is invoked at once.
            settingsFactory.createContent(remember { CartsSettingsCallback() }, CartsSettingsDefaults.content)()
            Spacer(Modifier.height(24.dp))
            val activeCartId = cartListState.currentUser?.id
            // Without a signed-in user (guests fetch no carts), nothing is drawn below the spacer.
            activeCartId?.let {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(cartListState, onSelect) {
                        CartListContent(cartListState, onSelect, expandedState)
                    }
                )
            }
        }
        // Emitted outside the Column, directly in the caller's scope.
        CartsBottomSheet(expandedState, onSelect)
    }

}

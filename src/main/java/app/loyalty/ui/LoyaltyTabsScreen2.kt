/*
 * Renders the loyalty benefits body inside a column: the provided top bar and, for a logged-in and
 * eligible user, two tab buttons above an adaptive item grid. selectedTab is read to mark the
 * selected button and to pick the grid's scroll state, and it is written when a button is tapped.
 * The caller's items list must therefore match the current tab. A pending item is opened once
 * through onItemClick when the eligible content first enters composition.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.providers.LocalProviders
import app.toolbar.TopBarProvider
import app.ui.components2.FilterButton
import ro.ixnenia.bringo.ma.R

@Composable
fun ColumnScope.LoyaltyTabsScreen2(
    state: BenefitsViewState,
    onItemClick: (ItemSellableBo) -> Unit,
    items: List<ItemSellableBo>?,
    selectedTab: MutableState<Section>,
    activeGridState: LazyGridState,
    completedGridState: LazyGridState
) {
    // The top bar is looked up in a class-keyed provider map. A missing or wrongly typed entry
    // throws IllegalStateException instead of drawing the screen without a bar.
    val topBarProvider = LocalProviders.current.providers[TopBarProvider::class.java] as? TopBarProvider
        ?: throw IllegalStateException("Unable to find '${TopBarProvider::class.java}' provider.")
    // TopBar returns a composable lambda, which is invoked at once with no-op back and action
    // handlers.
    topBarProvider.TopBar(onBack = {}, actions = {})()

    // Logged-out or ineligible users see only the top bar.
    if (state.userLogged && state.eligibleForLoyalty) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, not on
        // every recomposition or state change.
        LaunchedEffect(Unit) {
            openPendingItem(state, onItemClick)
        }
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                // A count appears only when positive: three active deeds show "3", while zero or a
                // null list shows no subtitle.
                FilterButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.loyalty_tab_active),
                    subtitle = state.deedsActive?.size?.takeIf { it > 0 }?.toString(),
                    selected = selectedTab.value == Section.ACTIVE
                ) {
                    selectedTab.value = Section.ACTIVE
                }
                Spacer(modifier = Modifier.width(12.dp))
                FilterButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.loyalty_tab_completed),
                    subtitle = state.deedsHistory?.size?.takeIf { it > 0 }?.toString(),
                    selected = selectedTab.value == Section.COMPLETED
                ) {
                    selectedTab.value = Section.COMPLETED
                }
            }

            // With a null items list, the tab row is still drawn but the grid is not.
            items?.let {
                // Height of the grid in dp, updated on every resize
                val gridHeight = remember { mutableIntStateOf(0) }
                // onSizeChanged reports pixels, and dividing by density gives dp; for example, 960
                // px at density 3.0 stores 320.
                val density = LocalDensity.current.density
                // Adaptive(320.dp) fits as many columns of at least 320 dp as the width allows, so
                // 700 dp gives two columns. Swapping the LazyGridState per tab lets each tab keep
                // its own scroll position.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(320.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged { size -> gridHeight.intValue = (size.height / density).toInt() },
                    state = if (selectedTab.value == Section.ACTIVE) activeGridState else completedGridState,
                    contentPadding = PaddingValues(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    loyaltyGridItems(items, state, selectedTab, onItemClick)
                }
            }
        }
    }
}

/*
 * Draws the loyalty benefits body in a column. The settings content from a registered
 * SettingsContentFactory always comes first. Only for a logged-in user who is eligible for loyalty
 * does it then add a row of Active/Completed buttons above an adaptive voucher grid. The selected
 * tab sits in a MutableState shared with the click handlers and chooses which of two LazyGridState
 * objects drives the grid. The grid's measured size is written through ListHeightMeasurer into a
 * float state, which LoyaltyTabItems receives along with the vouchers.
 */
package app.loyalty.ui

import account.ui.SettingsContentFactory
import account.ui.createContent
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.ui.lazylist.UiEvent
import app.ui.components2.FilterButtonWithSubtitle
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.ma.R

class LoyaltyTabsScreen(
    private val loyaltyState: BenefitsViewState,
    private val onAction: (UiEvent) -> Unit,
    private val activeTab: LazyGridState,
    private val completedTab: LazyGridState,
    private val vouchers: List<ItemSellableBo>?,
    private val vouchersById: Map<Long, Int>?,
    private val selectedTab: MutableState<LoyaltyTab>
) : @Composable() (ColumnScope) -> Unit {

    /**
     * The as? cast turns a provider of the wrong type into null, so a missing provider and a
     * wrongly typed one both end in IllegalStateException.
     */
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // The settings content factory must have been registered with the providers
        val settingsContentFactory =
            LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
                ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
        // remember keeps a single action lambda across recompositions, and each call of that
        // lambda runs a fresh NoOpAction.
        settingsContentFactory
            .createContent(
                remember { { NoOpAction().invoke() } },
                { }
            ).invoke()

        // If either flag is false, only the settings content is shown; the effect, the tabs and
        // the grid are skipped.
        if (loyaltyState.userLogged && loyaltyState.eligibleForLoyalty) {
            // Keyed on Unit, so the effect starts once when this branch enters composition and is
            // cancelled when it leaves. It keeps the loyaltyState captured at launch.
            LaunchedEffect(Unit) {
                ExperiencesListScreenEffect(loyaltyState, onAction).invoke()
            }

            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    val activeTabTitle = stringResource(R.string.loyalty_tab_active)
                    // A subtitle appears only for a positive count: a null list or 0 items gives
                    // null, and 3 items give "3".
                    val activeTabCount = loyaltyState.experiencesActive?.size?.takeIf { it > 0 }?.toString()
                    FilterButtonWithSubtitle(
                        modifier = Modifier.weight(1f),
                        label = activeTabTitle,
                        subtitle = activeTabCount,
                        selected = selectedTab.value == LoyaltyTab.ACTIVE,
                        onClick = remember(selectedTab, activeTab) { SelectActiveTab(activeTab, selectedTab) }
                    )
                    Spacer(Modifier.width(12.dp))
                    val completedTabTitle = stringResource(R.string.loyalty_tab_completed)
                    val closedTabCount = loyaltyState.experiencesHistory?.size?.takeIf { it > 0 }?.toString()
                    FilterButtonWithSubtitle(
                        modifier = Modifier.weight(1f),
                        label = completedTabTitle,
                        subtitle = closedTabCount,
                        selected = selectedTab.value == LoyaltyTab.COMPLETED,
                        onClick = remember(selectedTab, completedTab) { SelectCompletedTab(completedTab, selectedTab) }
                    )
                }

                // Height of the list area, updated from its measured size
                val emptyListHeight = remember { mutableFloatStateOf(0f) }
                val density = LocalDensity.current.density
                // Each tab has its own grid state, so switching tabs brings back that tab's scroll
                // position.
                val activeTabContent =
                    if (selectedTab.value == LoyaltyTab.ACTIVE) activeTab else completedTab
                // Adaptive(320.dp) fits as many columns of at least 320dp as the width allows.
                // With 16dp spacing, a width of 700dp gives two columns. The size measurer is
                // rebuilt only when density changes.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(320.dp),
                    modifier = Modifier.fillMaxSize()
                        .onSizeChanged(remember(density) { ListHeightMeasurer(density, emptyListHeight) }),
                    state = activeTabContent,
                    contentPadding = PaddingValues(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(vouchers, vouchersById, selectedTab, onAction) {
                        // emptyListHeight is not a key because it is one remembered state object.
                        // A new height reaches readers of its value without rebuilding this
                        // content.
                        LoyaltyTabItems(vouchers, vouchersById, onAction, selectedTab, emptyListHeight)
                    }
                )
            }
        }
    }
}

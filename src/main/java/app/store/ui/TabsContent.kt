/*
 * Lays out the store page's tab strip as one horizontally scrolling row. It holds an optional
 * flash cart button, an optional leading icon, then section headers for stores or categories,
 * offers, history and favourites. Which headers appear depends on whether the loaded store is for
 * donations. Each header is highlighted by comparing the shared selectedTabState with its TabType.
 * Clicking a header hands that shared state to a remembered action object, so selection changes
 * flow back through the same state this row reads.
 */
package app.store.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.core.providers.LocalFeatureProviders
import app.flashcart.FlashCartProvider
import app.stores.data.StoreHomeViewState
import app.stores.SectionHeaderWithAction
import app.stores.ToolbarIconButton
import ro.ixnenia.bringo.ma.R

class TabsContent(
    private val padding: Float,
    private val isVisibleState: State<Boolean>,
    private val navState: StoreHomeViewState,
    private val showLabels: Boolean,
    private val onTabClick: (Any?) -> Unit,
    private val selectedTabState: MutableState<TabType>,
    private val favouritesState: MutableState<Boolean>,
    private val categoriesHiddenState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .padding(start = 20.dp)
                .horizontalScroll(rememberScrollState())
                .height(padding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isVisibleState.value) {
                val store = navState.store
                // The flash cart button needs a store id and is skipped for donation stores or
                // while the visibility state is false.
                if (store?.id != null && !store.isForDonations) {
                    // The flash cart entry is supplied by a registered feature provider
                    val provider = LocalFeatureProviders.current.providers[FlashCartProvider::class.java] as? FlashCartProvider
                        ?: throw IllegalStateException("Unable to find '${FlashCartProvider::class.java}' provider.")
                    // flashCartButton returns a composable function that is called at once. The
                    // click action is remembered without keys, so one instance lives as long as
                    // this row stays in composition.
                    provider.flashCartButton(
                        store.id,
                        navState.navArgs.storeSlug,
                        remember { FlashCartClickAction() },
                    )()
                }
            }
            // The leading icon appears only when showLabels is true, and its action is rebuilt
            // when navState or onTabClick changes.
            if (showLabels) {
                ToolbarIconButton(
                    modifier = Modifier.padding(end = 10.dp),
                    icon = TabsRowSlots.leadingIcon,
                    highlighted = false,
                    onClick = remember(navState, onTabClick) { StoreHeaderIconAction(navState, onTabClick) },
                )
            }
            val store = navState.store
            // A donation store shows a Stores header in place of Categories, matching the STORES
            // default that SelectedTabState picks for such stores.
            if (store != null && store.isForDonations) {
                SectionHeaderWithAction(
                    modifier = Modifier.padding(end = 10.dp),
                    title = stringResource(R.string.stores_tab_title_stores),
                    onClick = remember(selectedTabState) { SelectStoresTabAction(selectedTabState) },
                    selected = selectedTabState.value == TabType.STORES
                )
            } else {
                SectionHeaderWithAction(
                    modifier = Modifier.padding(end = 10.dp),
                    title = stringResource(R.string.stores_tab_title_categories),
                    onClick = remember(selectedTabState) { SelectCategoriesTabAction(selectedTabState) },
                    selected = selectedTabState.value == TabType.CATEGORIES && !categoriesHiddenState.value
                )
            }
            // Offers is shown for every store type and maps to the CAMPAIGNS tab.
            SectionHeaderWithAction(
                modifier = Modifier.padding(end = 10.dp),
                title = stringResource(R.string.stores_tab_title_offers),
                onClick = remember(selectedTabState) { SelectOffersTabAction(selectedTabState) },
                selected = selectedTabState.value == TabType.CAMPAIGNS
            )
            val currentStore = navState.store
            // History and favourites are shown only for a loaded store that is not for donations,
            // so a null store hides them.
            if (currentStore != null && !currentStore.isForDonations) {
                SectionHeaderWithAction(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .semantics { testTag = "storeHistoryTab" },
                    title = stringResource(R.string.stores_tab_title_history),
                    onClick = remember(selectedTabState) { SelectHistoryTabAction(selectedTabState) },
                    selected = selectedTabState.value == TabType.HISTORY
                )
                // Its click action is built with favouritesState as well as the selected tab
                // state.
                SectionHeaderWithAction(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .semantics { testTag = "storeFavouritesTab" },
                    title = stringResource(R.string.stores_tab_title_favorites),
                    onClick = remember(favouritesState, selectedTabState) {
                        SelectFavouritesTabAction(favouritesState, selectedTabState)
                    },
                    selected = selectedTabState.value == TabType.FAVOURITES
                )
            }
        }
    }
}

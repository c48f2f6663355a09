package app.store.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.order.OrderSummary
import app.store.mapper.StoreGroup
import app.stores.data.StoresViewState
import app.ui.components.AppTextField
import app.ui.components.InfoBanner
import app.stores.TypeWithStoresCard
import app.stores.showStoresForType
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.ma.R

/**
 * The body of the stores list: the search field, the row of store-type chips, the campaigns of no
 * store type, then one section per store type with its stores and its campaigns in rows. The search
 * text filters the stores by name; a chip scrolls the list to its section. Clicks are sent to
 * [callback] as navigation events.
 */
@Composable
fun StoresScreenContainer(
    listState: LazyListState,
    context: Context,
    callback: (UiEvent) -> Unit,
    loading: MutableIntState,
    searchText: MutableState<String>,
    order: OrderSummary?,
    categoryCampaign: State<Int>,
    viewState: StoresViewState,
    categoryHeaderHeightPx: Float,
    restaurantItemHeightPx: Float,
    scope: CoroutineScope,
    itemWidth: Dp,
    showEmptyState: MutableState<Boolean>,
    searchContainerWidthInitial: Dp,
) {
    val query = searchText.value.trim()
    // Only the groups that keep at least one store whose name holds the search text.
    val groups = remember(viewState.unfilteredTypeItems, query) {
        if (query.isEmpty()) viewState.unfilteredTypeItems
        else viewState.unfilteredTypeItems.mapNotNull { group ->
            group.stores.filter { it.name.contains(query, ignoreCase = true) }
                .takeIf { it.isNotEmpty() }?.let { group.copy(stores = it) }
        }
    }
    // The selected chip keeps its type when the search text changes the list of groups.
    val shownGroups = remember { arrayOf(groups) }
    if (shownGroups[0] !== groups) {
        val selectedName = shownGroups[0].getOrNull(loading.intValue)?.name
        shownGroups[0] = groups
        groups.indexOfFirst { it.name == selectedName }.takeIf { it >= 0 }?.let { loading.intValue = it }
    }
    val chipsState = rememberLazyListState()
    // The campaigns of no store type show while there are any (their count, from StoresScreen).
    val showCampaigns = categoryCampaign.value > 0
    // The search field, the chips row and those campaigns come before the sections.
    val firstSectionIndex = if (showCampaigns) 3 else 2
    LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 16.dp)) {
        item(key = "search") {
            // The search-anything bar opens the search across stores.
            val openSearch = remember(callback) { EventDispatcher(callback, 0) }
            Box(Modifier.padding(horizontal = 20.dp, vertical = 8.dp).width(searchContainerWidthInitial).clickable { openSearch.invoke() }) {
                SearchBarContent()()
            }
            AppTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                value = searchText.value,
                onValueChange = { searchText.value = it },
                placeholder = context.getString(R.string.stores_tab_title_stores),
            )
            // The delivery address, or (none yet) a prompt to add one: the stores shown may not deliver to the user.
            InfoBanner(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                text = order?.name ?: stringResource(R.string.addresses_add_new_address),
                onClick = { callback(NavigationEvent.ChangeAddress) },
            )
            viewState.error?.message?.let { message ->
                InfoBanner(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    isError = true,
                    text = message,
                    onClick = { callback(UiEvent.Refresh) },
                )
            }
        }
        stickyHeader(key = "types") {
            TypeFilterRow(
                additionalContentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                itemSpacing = 8.dp,
                types = groups,
                isCategoryChipsSticky = listState.firstVisibleItemIndex >= 1,
                index = loading.intValue,
                listState = chipsState,
                onItemSelected = { group ->
                    loading.intValue = groups.indexOf(group)
                    scope.launch {
                        listState.animateScrollToItem(
                            firstSectionIndex + loading.intValue,
                            -categoryHeaderHeightPx.toInt(),
                        )
                    }
                },
            )
        }
        if (groups.isEmpty() && !viewState.loading || showEmptyState.value && query.isNotEmpty()) {
            item(key = "empty") {
                Text(
                    text = stringResource(R.string.filters_search_empty),
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        if (showCampaigns) {
            item(key = "campaigns") { showStoresForType("", false) }
        }
        // Each type's section: its stores in a row, then its campaigns (TypeWithStoresCard).
        items(groups, key = { "type-" + it.name }) { group ->
            TypeWithStoresCard(group, false, null, null, 0f, itemWidth.value, callback)
        }
    }
}

/**
 * The store-type chips of [TypeFilterRow]: the chip at [index] is selected; sticky chips are
 * raised above the list.
 */
fun LazyListScope.lazyListContent(
    itemSpacing: Dp,
    index: Int,
    items: List<StoreGroup>,
    onItemClick: (StoreGroup) -> Unit,
    isSticky: Boolean,
) {
    itemsIndexed(items, key = { _, group -> group.name }) { position, group ->
        FilterChip(
            selected = position == index,
            onClick = { onItemClick(group) },
            label = { Text(group.name, modifier = Modifier.padding(horizontal = itemSpacing / 2)) },
            elevation = FilterChipDefaults.filterChipElevation(elevation = if (isSticky) 2.dp else 0.dp),
        )
    }
}

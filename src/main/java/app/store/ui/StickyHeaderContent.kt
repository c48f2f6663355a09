/*
 * Renders the sticky header above the store list: an optional clickable surface, then a horizontal
 * tab row kept in step with the main list when there are at least two store groups. As the main
 * list scrolls, SyncSelectedTabEffect moves the saved selected index and the tab row's own list
 * state. TabClickHandler works the other way and scrolls the main list when a tab is picked. Both
 * share the selected index and a derived scroll offset that depends on whether the header is
 * pinned.
 */
package app.store.ui

import a3.f4_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CallbackClickAction
import app.stores.data.StoresViewState
import app.stores.ToolbarIconButton
import kotlinx.coroutines.CoroutineScope

class StickyHeaderContent(
    private val visibleState: MutableState<Boolean>,
    private val listState: LazyListState,
    private val titleState: MutableState<String>,
    private val tabSelection: WindowSizeClass?,
    private val onTabSelected: (Any?) -> Unit,
    private val tabsData: StoresViewState,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val scope: CoroutineScope,
    private val pinnedState: State<Boolean>,
    private val headerHeight: Float,
    private val tabSelector: f4_2,
    private val isEnabledState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, stickyHeaderIndex: Int) {
        // Reading both state values here subscribes this composable to them, so a change
        // recomposes the header and restarts the visibility effect keyed on them.
        val isContentVisible = visibleState.value
        val heading = titleState.value
        LaunchedEffect(isContentVisible, heading, HeaderVisibilityEffect(listState, visibleState))
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
            Spacer(modifier = Modifier.height(8.dp))
            // Wider layouts, and compact ones without a tab row, show the full clickable surface; compact ones with tabs get an icon in the tab row instead
            if (tabSelection?.widthSizeClass != WindowWidthSizeClass.Compact || tabsData.storeGroups.size <= 1) {
                // The click action is remembered per onTabSelected, so recompositions reuse the
                // same instance.
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .clickable(onClick = remember(onTabSelected) { CallbackClickAction(onTabSelected) }),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                    content = StickyHeaderSlots.surfaceContent,
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Saved across configuration changes; 0 selects the first group until the sync effect
            // or a tab click moves it.
            val selectedIndex = rememberSaveable { mutableStateOf(0) }
            val tabsListState = rememberLazyListState()
            // Rebuilt whenever the pinned flag changes; derivedStateOf then recomputes the offset
            // through StickyOffsetCalculation.
            val scrollOffsetState = remember(pinnedState.value) {
                derivedStateOf(StickyOffsetCalculation(pinnedState))
            }
            val groups = tabsData.storeGroups
            // With zero or one group no tab row is drawn, only a 16dp spacer, and the surface
            // above is always shown because the group count is at most one.
            if (groups.isNotEmpty() && groups.size > 1) {
                // Keyed only on listState, so SyncSelectedTabEffect objects built on later
                // recompositions, including one holding a rebuilt offset state, are not launched
                // until listState changes.
                LaunchedEffect(
                    listState,
                    SyncSelectedTabEffect(
                        listState,
                        scrollOffsetState,
                        topPadding,
                        bottomPadding,
                        scope,
                        selectedIndex,
                        tabsListState,
                    )
                )
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    // On compact width the surface above is hidden in this branch, so the same
                    // onTabSelected action is offered as an icon at the start of the row.
                    if (tabSelection?.widthSizeClass == WindowWidthSizeClass.Compact) {
                        Spacer(modifier = Modifier.widthIn(min = 20.dp))
                        ToolbarIconButton(
                            icon = StickyHeaderSlots.actionIcon,
                            highlighted = false,
                            onClick = remember(onTabSelected) { HeaderActionClick(onTabSelected) },
                        )
                        Spacer(modifier = Modifier.widthIn(min = 8.dp))
                    }
                    // Compact rows already start after the icon and its spacers, so only end
                    // padding is added; other widths pad both sides by 20dp.
                    val contentPadding = if (tabSelection?.widthSizeClass != WindowWidthSizeClass.Compact) {
                        PaddingValues(horizontal = 20.dp)
                    } else {
                        PaddingValues(end = 20.dp)
                    }
                    StoreGroupTabs(
                        contentPadding,
                        headerHeight,
                        groups,
                        isEnabledState.value,
                        selectedIndex.value,
                        tabsListState,
                        remember(tabSelector, selectedIndex, scope, listState, scrollOffsetState, topPadding) {
                            TabClickHandler(tabSelector, scope, selectedIndex, listState, topPadding, scrollOffsetState)
                        },
                    )
                }
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

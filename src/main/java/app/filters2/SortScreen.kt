/*
 * SortDestination gets the filters view model from the previous back stack entry, collects its
 * state and hands SortScreen a callback that submits events to it. SortScreen lists every
 * available sorting and highlights the one whose query string matches the applied sorting. Row
 * clicks, close and the bottom button all go through remembered action objects that call that same
 * callback.
 */
package app.filters2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.filters.FiltersViewModel
import app.filters.FiltersViewState
import app.ui.components2.OutlinedButton
import app.ui.lazylist.UiEvent
import locals.LocalNavController
import app.compose.lambda.TitleBar
import compose.navigation.NavDestination
import analytics.ScreenTracker
import ro.ixnenia.bringo.ma.R

@Composable
fun SortScreen(viewState: FiltersViewState, callback: (UiEvent) -> Unit) {
    // Fixed 650dp height; the inner list column takes weight 1, so the title bar and bottom button
    // keep their size and the list gets the rest.
    Column(
        modifier = Modifier
            .height(650.dp)
    ) {
        // Remembered per callback, so the same action object survives recompositions until the
        // callback changes.
        val dismiss = remember(callback) { DismissEventAction(callback) }
        TitleBar(
            title = stringResource(id = R.string.filters_sort_screen_title),
            onClose = { dismiss.invoke() })
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .weight(1f)
        ) {
            viewState.sorting.forEach { sortBy ->
                val optionText = stringResource(sortBy.nameRes)
                // Matching is by query string only; when no sorting is applied the left side is
                // null, so no row is selected.
                val isSelected = viewState.appliedSorting?.queryString == sortBy.queryString
                // Keyed on callback, option and resolved text, so a language change builds a new
                // action carrying the new label.
                val onClick = remember(callback, sortBy, optionText) {
                    OpenItemAction(callback, sortBy, optionText)
                }
                SortOptionChip(
                    iconRes = sortBy.iconRes,
                    label = optionText,
                    onClick = { onClick.invoke() },
                    selected = isSelected
                )
                Spacer(Modifier.height(4.dp))
            }
        }
        HorizontalDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            val sortButtonText = stringResource(R.string.filters_sort_button)
            val resetText = stringResource(R.string.filters_reset)
            // Built from the sort-button string and the callback, while the button itself shows
            // the reset string.
            val reset = remember(sortButtonText, callback) {
                ResultAction(
                    sortButtonText,
                    callback
                )
            }
            OutlinedButton(
                label = resetText,
                onClick = { reset.invoke() },
            )
        }
    }
}

@Composable
fun SortOptionChip(iconRes: Int, label: String, onClick: () -> Unit, selected: Boolean) {
    // Selected rows provide the primary color as content color, which the row's text, icons and
    // arrow tint read.
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onBackground
    }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        SortOptionRow(iconRes = iconRes, label = label, onClick = onClick).invoke()
    }
}

@Composable
fun SortDestination(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    ScreenTracker.TrackScreen("Sorting List")
    val navController: NavController = LocalNavController.current
    // Looked up once per entry; !! throws if there is no previous entry.
    val mainNavBackStackEntry = remember(entry) { navController.previousBackStackEntry!! }
    // Scoping hiltViewModel to the previous entry means this screen and the one below use the same
    // FiltersViewModel instance.
    val viewModel: FiltersViewModel = hiltViewModel(viewModelStoreOwner = mainNavBackStackEntry)
    val viewState by viewModel.state.collectAsState()
    // Remembered per view model so the callback identity stays stable and SortScreen's remember
    // blocks keyed on it are not rebuilt.
    val onEvent = remember(viewModel) {
        { action: UiEvent -> viewModel.submitAction(action) }
    }
    return SortScreen(viewState = viewState, callback = onEvent)
}

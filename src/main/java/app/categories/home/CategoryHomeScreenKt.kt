/*
 * Shows a category's home screen. A view model is scoped to the navigation back stack entry and
 * drives the screen through its collected state. Filter values, sorting and applied filters come
 * from a filters provider that is looked up in the composable instances map. Changes to filters
 * and sort order are sent back to the view model as actions. The content composable places a top
 * bar and the category page inside a scrollable box. A header row and the top bar's chip render
 * titles and forward clicks.
 */
package app.categories.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.categories2.CategoryHomeScreenViewModel
import app.categories2.CategoryHomeScreenViewState
import composables.LocalComposableInstancesProvider
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.components2.StyledText
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import compose.navigation.NavDestination
import filters.ui.FiltersComposableProvider
import ro.ixnenia.bringo.ma.R

@Composable
fun CategoryHomeScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
) {
    // Scoping the view model to the entry keeps one instance for as long as that destination stays
    // on the back stack.
    val viewModel = hiltViewModel<CategoryHomeScreenViewModel>(entry)
    val viewState by viewModel.state.collectAsState()

    // The provider is found by class. A missing entry, or one of another type, throws
    // IllegalStateException before anything renders. The current composer and 0 are passed
    // explicitly to the provider call.
    val filterValues = (LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
        ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider."))
        .provideFilterValues(entry, viewState.navArgs.filterValues, currentComposer, 0)

    // Same lookup as above, repeated. Each of the three lookups can throw on its own.
    val order = (LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
        ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider."))
        .provideAppliedSorting(entry, currentComposer)

    // The result is cast unchecked to State<String>, and it feeds the action handler below.
    val filtersAndSorts = (LocalComposableInstancesProvider.current.providers[FiltersComposableProvider::class.java] as? FiltersComposableProvider
        ?: throw IllegalStateException("Unable to find '${FiltersComposableProvider::class.java}' provider."))
        .provideAppliedFilters(entry, currentComposer) as State<String>

    // Keyed on the value, so the effect runs on first composition and again on each change. The
    // view model therefore receives the initial filters as well as later edits.
    LaunchedEffect(filterValues.value) {
        viewModel.submitAction(HomeAction.FiltersUpdated(filterValues.value as String?))
    }

    // Works like the filter effect: every distinct sort order, including the first one, becomes an
    // OrderUpdated action.
    LaunchedEffect(order.value) {
        viewModel.submitAction(HomeAction.OrderUpdated(order.value as String?))
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    CategoryContent(
        navDestinations,
        entry,
        viewState,
        remember(viewModel, viewState, filtersAndSorts, navDestinations, keyboardController) {
            // The handler is rebuilt whenever any key changes, including each new viewState. Its
            // snapshot of the state is never older than the current one.
            CategoryActionHandler(viewModel, viewState, filtersAndSorts, navDestinations, keyboardController)
        },
    )

}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun CategoryContent(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
    viewState: CategoryHomeScreenViewState,
    callback: (UiEvent) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the selected index across configuration changes and process
    // recreation. It starts at 0.
    val selectedIndex = rememberSaveable { mutableIntStateOf(0) }
    val activity = LocalContext.current.findActivity()
    // When no activity is found, there is no size class and isCompact ends up false.
    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
    val isCompact = windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact

    ScrollableBox(
        { CategoryTopBar(viewState, callback) },
        viewState.loading,
    ) {
        CategoryPage(isCompact, callback, viewState, lazyListState, selectedIndex, navDestinations, coroutineScope, entry)
    }
}

@Composable
fun CategoryHeader(
    title: String,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme

    // The whole row and the "see all" text below share the same onClick, so a tap on either place
    // triggers it.
    Row(
        modifier = Modifier
            .background(color = colors.background, shape = RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        StyledText(
            text = title,
            textStyle = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            maxLines = 2,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Medium-emphasis alpha, picked from the content color's luminance and the theme
        val contentColor = LocalContentColor.current
        // The light/dark flag is read from the Material 2 theme, while the colors and typography
        // come from Material 3.
        val isHighContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) {
            LocalContentColor.current.luminance() > 0.5f
        } else {
            LocalContentColor.current.luminance() < 0.5f
        }

        Text(
            text = stringResource(R.string.categories_see_all),
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(10.dp),
            style = MaterialTheme.typography.bodyLarge,
            color = contentColor.copy(alpha = if (isHighContrast) 0.74f else 0.6f),
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
private fun CategoryItem(
    title: String,
    subtitle: String,
    onClick: (UiEvent) -> Unit
) {
    // Remembering per onClick reuses one wrapper across recompositions until the callback instance
    // changes.
    val back = remember(onClick) { NavigationActionLambda(onClick) }
    ChipButton(content = { TextHeaderContent(title, subtitle).invoke() }, onClick = { back.invoke() })
}

/**
 * The category screen's top bar: the category name over the store name, with a back button.
 */
@Composable
fun CategoryTopBar(viewState: CategoryHomeScreenViewState, callback: (UiEvent) -> Unit) {
    // Both texts come straight from the navigation arguments, not from loaded data.
    CategoryItem(title = viewState.navArgs.categoryName, subtitle = viewState.navArgs.storeName, onClick = callback)
}

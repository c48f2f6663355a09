/*
 * Lays out the scaffold body. It draws the top content and the error handler, then starts a
 * NavHost whose start route belongs to the loading subgraph. While showProgress is true it shows a
 * connectivity dialog that cannot be dismissed. The column content and both snackbar hosts are
 * stacked at the bottom end of a full-size box. When the navigation bar state is visible, a 1 dp
 * divider is drawn along the bottom for a bar or down the start edge for a rail. The top content,
 * column content and loading subgraph are looked up at composition, and any that is missing throws
 * IllegalStateException.
 */
package app.di2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import app.core.errors.ErrorManager
import composables.LocalComposableInstancesProvider
import compose.navigation.NavDestination
import design.ColumnContentProvider
import design.TopContentProvider
import locals.LocalScaffoldSnackbarHostState
import navigation.NavigationBarState
import ro.ixnenia.bringo.loading.navigation.LoadingNavigationSubgraph
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Scaffold body: hosts the navigation graph inside the inner padding, an optional dialog,
 * the snackbar host and a divider next to the navigation bar or rail.
 */
class ScaffoldContent(
    val errorDispatcher: ErrorManager,
    val navController: androidx.navigation.NavHostController,
    val subgraphDestinations: Map<*, *>,
    val destinationArgs: Map<*, *>,
    val showProgress: Boolean,
    val navigationBarState: NavigationBarState?,
    val navigationType: String
) {
    @Composable
    operator fun invoke(innerPadding: androidx.compose.foundation.layout.PaddingValues) {
        run {
            // Providers come from LocalComposableInstancesProvider, which MainContent supplies;
            // composing this outside that provider tree finds no entry and throws.
            val topContentProvider = LocalComposableInstancesProvider.current
                .providers[TopContentProvider::class.java] as? TopContentProvider
                ?: throw IllegalStateException("Unable to find '${TopContentProvider::class.java}' provider.")
            topContentProvider.Content()
            ErrorHandlerContent(errorDispatcher)
            val destinations = subgraphDestinations
            // The map is keyed by class, so this entry must be registered under
            // LoadingNavigationSubgraph::class.java itself; a subclass key would not match.
            val loadingSubgraph: LoadingNavigationSubgraph =
                destinations[LoadingNavigationSubgraph::class.java] as? LoadingNavigationSubgraph
                    ?: throw IllegalStateException(
                        "Unable to find '${LoadingNavigationSubgraph::class.java}' destination."
                    )
            // The loading subgraph's route becomes the NavHost start destination, so every launch
            // enters the graph there.
            val startRoute = loadingSubgraph.route
            val controller = navController
            val args = destinationArgs
            // The builder is rebuilt when the destinations, the controller or the args change.
            @Suppress("UNCHECKED_CAST")
            val graphBuilder = remember(destinations, controller, args) {
                // Both maps are cast without checks; a wrongly typed entry fails only when
                // NavHostBuilder reads it.
                NavHostBuilder(destinations as Map<Class<*>, Any>, controller, args as Map<Class<out NavDestination>, NavDestination>)
            }
            NavHost(controller, startRoute, builder = graphBuilder)
            // The dialog appears only while showProgress is true. Its dismiss handler does nothing
            // and it has no buttons, so back presses and outside taps leave it open until the flag
            // turns false.
            if (showProgress) {
                val containerColor = MaterialTheme.colorScheme.errorContainer
                // The dismiss handler is created once and reused on later passes; it does nothing.
                val onDismiss = remember { {} }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = {},
                    dismissButton = {},
                    title = { Text(stringResource(R.string.app_err_connectivity)) },
                    containerColor = containerColor
                )
            }

            // Full-size box
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            // The column and the divider are both children of this box.
            Box(fillMaxSize, contentAlignment = androidx.compose.ui.Alignment.BottomCenter) {
                // Column inside the scaffold padding
                val paddedModifier = fillMaxSize.padding(innerPadding).consumeWindowInsets(innerPadding)
                // Arrangement.Bottom with Alignment.End packs the children at the bottom-right of
                // the padded area. The snackbar hosts are added last, so they sit below the column
                // content.
                Column(
                    paddedModifier,
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Bottom,
                    horizontalAlignment = androidx.compose.ui.Alignment.End
                ) {
                    val columnContentProvider = LocalComposableInstancesProvider.current
                        .providers[ColumnContentProvider::class.java] as? ColumnContentProvider
                        ?: throw IllegalStateException("Unable to find '${ColumnContentProvider::class.java}' provider.")
                    columnContentProvider.Content()
                    // Snackbars sent to the scaffold state, then those the screens send to LocalSnackbarHostState.
                    androidx.compose.material3.SnackbarHost(
                        LocalScaffoldSnackbarHostState.current,
                        snackbar = { SnackbarContent(it) }
                    )
                    // The screen-level host comes after the scaffold host, so its snackbars appear
                    // at the very bottom of the column.
                    androidx.compose.material3.SnackbarHost(locals.LocalSnackbarHostState.current, snackbar = { SnackbarContent(it) })
                }

                // Divider along the navigation bar or rail
                val barState = navigationBarState
                // A null state or a hidden bar draws no divider.
                if (barState != null && barState.isVisible()) {
                    val type = navigationType
                    // This is an exact string match. Only "NavigationBar" and "NavigationRail" draw a
                    // divider.
                    val isNavigationBar = type == "NavigationBar"
                    val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                    val modifier = androidx.compose.ui.Modifier
                    // The divider is not given its own alignment, so the box's BottomCenter
                    // alignment puts it at the bottom edge of the full box, outside innerPadding
                    // and next to a bottom bar.
                    if (isNavigationBar) {
                        // Both dividers use the same 0.15f alpha of onBackground and a rectangle shape.
                        androidx.compose.foundation.layout.Spacer(
                            (modifier.fillMaxWidth(1.0f).height(1.dp)).background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.15f), rectangleShape))
                    } else if (type == "NavigationRail") {
                        // The rail divider fills the box height, and the system bar insets then
                        // trim its top and bottom.
                        val fillHeight = modifier.fillMaxHeight(1.0f)
                        // The divider is 1 dp wide and is kept clear of the status and navigation
                        // bars, so it does not run under them.
                        val railModifier = fillHeight.windowInsetsPadding(WindowInsets.systemBars).width(1.dp)
                        val alignment = androidx.compose.ui.Alignment.TopStart
                        // align(TopStart) overrides the box's BottomCenter alignment, which pins
                        // the rail divider to the start edge next to the rail.
                        androidx.compose.foundation.layout.Spacer(
                            railModifier.align(alignment).background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.15f), rectangleShape))
                    }
                }
            }
        }
    }
}

package app.di2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import a3.i3_2
import androidx.compose.runtime.Composer
import composables.ComposableInstancesProvider
import composables.LocalComposableInstancesProvider
import design.ColumnContentProvider
import design.ColumnContentSingletons
import design.TopContentProvider
import design.TopContentSingletons
import errors.ErrorDispatcher
import g0.e3_2
import g0.h3_2
import g0.j3_2
import locals.LocalScaffoldSnackbarHostState
import androidx.compose.runtime.Updater
import navigation.NavigationBarState
import navigation.NavigationSubgraph
import ro.ixnenia.bringo.loading.navigation.LoadingNavigationSubgraph
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Scaffold body: hosts the navigation graph inside the inner padding, an optional dialog,
 * the snackbar host and a divider next to the navigation bar or rail.
 */
class ScaffoldContent(
    val errorDispatcher: ErrorDispatcher,
    val navController: androidx.navigation.NavHostController,
    val subgraphDestinations: Map<*, *>,
    val destinationArgs: Map<*, *>,
    val showProgress: Boolean,
    val navigationBarState: NavigationBarState?,
    val navigationType: String
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 2 and 4 are both clear, innerPadding's entry is filled in from M: 4 if it
        // reports a change, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // For example, p3 = 0x10 with an unchanged innerPadding gives changed = 0x12, and 0x12 and
        // 0x13 is 18, the only value that makes the second argument false. A set bit 1 (0x13 gives
        // 19) or a padding change (0x14 gives 16) makes it true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val instancesLocal = LocalComposableInstancesProvider
            // A missing TopContentProvider, LoadingNavigationSubgraph or ColumnContentProvider
            // throws IllegalStateException and stops the scaffold.
            val topContentProvider = (composer.consume(instancesLocal) as ComposableInstancesProvider)
                .providers[TopContentProvider::class.java] as? TopContentProvider
                ?: throw IllegalStateException("Unable to find '${TopContentProvider::class.java}' provider.")
            topContentProvider.Content(composer)
            TopContentSingletons.content.invoke(composer, 0)
            ErrorHandlerContent(errorDispatcher, composer, 0)
            val destinations = subgraphDestinations
            val loadingSubgraph: NavigationSubgraph =
                destinations[LoadingNavigationSubgraph::class.java] as? LoadingNavigationSubgraph
                    ?: throw IllegalStateException(
                        "Unable to find '${LoadingNavigationSubgraph::class.java}' destination."
                    )
            // The graph always starts at the loading subgraph's route.
            val startRoute = loadingSubgraph.route()
            val destinationsChanged = composer.changedInstance(destinations)
            val controller = navController
            // Uses `or` rather than `||`, so m() runs for destinations, controller and args on
            // every pass. The builder is rebuilt when any of them reports true.
            val controllerChanged = destinationsChanged or composer.changedInstance(controller)
            val args = destinationArgs
            val graphChanged = controllerChanged or composer.changedInstance(args)
            var graphBuilder = composer.rememberedValue()
            val empty = Composer.Empty
            if (graphChanged || graphBuilder === empty) {
                graphBuilder = NavigationGraphBuilder(destinations, controller, args)
                composer.updateRememberedValue(graphBuilder)
            }
            y6.n0_2.b(controller, startRoute, graphBuilder as Function1<Any?, Unit>, composer, 384)
            // Each branch opens its own N key, and the single F after the if/else closes whichever
            // one ran. An extra F inside a branch would unbalance them.
            if (showProgress) {
                composer.startReplaceGroup(1098281761)
                val containerColor = (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).errorContainer
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    // The dismiss handler is created once and reused on later passes.
                    onDismiss = dh.c_2(2)
                    composer.updateRememberedValue(onDismiss)
                }
                androidx.compose.material3.AlertDialog(
                    onDismiss as Function0<Unit>,
                    ScaffoldContentSingletons.dialogConfirmButton,
                    null,
                    ScaffoldContentSingletons.dialogDismissButton,
                    null,
                    ScaffoldContentSingletons.dialogTitle,
                    null,
                    containerColor,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1575990,
                    0,
                    16052
                )
            } else {
                composer.startReplaceGroup(1078256164)
            }
            composer.endReplaceGroup()

            // Full-size box
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.BottomCenter, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(fillMaxSize)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            // The box opened here stays open until the final L() call, so the column and the
            // divider are both its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                x.q0_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, setModifier)

            // Column inside the scaffold padding
            val paddedModifier = androidx.compose.ui.c_2.a(
                fillMaxSize.padding(innerPadding),
                i3_2.a_6,
                h3_2(innerPadding)
            )
            val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Bottom, androidx.compose.ui.Alignment.End, composer, 54)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(paddedModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            val columnContentProvider = (composer.consume(instancesLocal) as ComposableInstancesProvider)
                .providers[ColumnContentProvider::class.java] as? ColumnContentProvider
                ?: throw IllegalStateException("Unable to find '${ColumnContentProvider::class.java}' provider.")
            columnContentProvider.Content(composer)
            ColumnContentSingletons.content.invoke(composer, 0)
            // Reads the scaffold snackbar state, not LocalSnackbarHostState, so only snackbars
            // sent to the scaffold state appear here.
            androidx.compose.material3.SnackbarHost(
                composer.consume(LocalScaffoldSnackbarHostState) as androidx.compose.material3.SnackbarHostState,
                null,
                ScaffoldContentSingletons.snackbarContent,
                composer,
                384,
                2
            )
            // Ends the column before the divider, so the divider sits in the box rather than
            // inside the padded column.
            composer.endNode()

            // Divider along the navigation bar or rail
            val barState = navigationBarState
            // No divider is drawn when there is no bar state or it is not visible.
            if (barState != null && barState.isVisible()) {
                composer.startReplaceGroup(-239440598)
                val type = navigationType
                // This is an exact string match. Only "NavigationBar" and "NavigationRail" draw a
                // divider, and any other type gets an empty group.
                val isNavigationBar = type == "NavigationBar"
                val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                val modifier = androidx.compose.ui.Modifier
                if (isNavigationBar) {
                    composer.startReplaceGroup(-239376893)
                    // Both dividers use the same 0.15f alpha of color o and a rectangle shape.
                    androidx.compose.foundation.layout.Spacer(
                        (modifier.fillMaxWidth(1.0f).height(1.dp)).background(((composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.15f), rectangleShape), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (type == "NavigationRail") {
                        composer.startReplaceGroup(-238981798)
                        val fillHeight = modifier.fillMaxHeight(1.0f)
                        val railModifier = (j3_2.a(fillHeight, e3_2.a_2.c(composer).g)).width(1.dp)
                        val alignment = androidx.compose.ui.Alignment.TopStart
                        androidx.compose.foundation.layout.Spacer(
                            androidx.compose.foundation.layout.b_2.a.b(railModifier, alignment).background(((composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.15f), rectangleShape), composer, 0)
                    } else {
                        // Reuses the empty-branch key. The F just below closes this group, and the
                        // F after that closes the outer one.
                        composer.startReplaceGroup(-263635478)
                    }
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-263635478)
            }
            // Closes the outer group, whether it was opened at the visibility check or in its else
            // branch.
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

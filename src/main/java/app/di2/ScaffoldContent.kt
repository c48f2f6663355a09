package app.di2

import a3.i3_2
import androidx.compose.runtime.a_2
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
import g0.s2_2
import g2.f2_2
import app.ui.support.si_2
import app.ui.support.vi_2
import locals.LocalScaffoldSnackbarHostState
import n1.f4_2
import navigation.NavigationBarState
import navigation.NavigationSubgraph
import ro.ixnenia.bringo.loading.navigation.LoadingNavigationSubgraph

/**
 * Scaffold body: hosts the navigation graph inside the inner padding, an optional dialog,
 * the snackbar host and a divider next to the navigation bar or rail.
 */
class ScaffoldContent(
    val errorDispatcher: ErrorDispatcher,
    val navController: x6.d0_2,
    val subgraphDestinations: Map<*, *>,
    val destinationArgs: Map<*, *>,
    val showProgress: Boolean,
    val navigationBarState: NavigationBarState?,
    val navigationType: String
) : ju.n_2<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as g0.b2_2
        val composer = p2 as a_2
        var changed = p3 as Int
        // When bits 2 and 4 are both clear, innerPadding's entry is filled in from M: 4 if it
        // reports a change, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.M(innerPadding)) 4 else 2
        }
        // For example, p3 = 0x10 with an unchanged innerPadding gives changed = 0x12, and 0x12 and
        // 0x13 is 18, the only value that makes the second argument false. A set bit 1 (0x13 gives
        // 19) or a padding change (0x14 gives 16) makes it true.
        if (composer.E(changed and 1, (changed and 0x13) != 18)) {
            val instancesLocal = LocalComposableInstancesProvider
            // A missing TopContentProvider, LoadingNavigationSubgraph or ColumnContentProvider
            // throws IllegalStateException and stops the scaffold.
            val topContentProvider = (composer.P(instancesLocal) as ComposableInstancesProvider)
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
            val destinationsChanged = composer.m(destinations)
            val controller = navController
            // Uses `or` rather than `||`, so m() runs for destinations, controller and args on
            // every pass. The builder is rebuilt when any of them reports true.
            val controllerChanged = destinationsChanged or composer.m(controller)
            val args = destinationArgs
            val graphChanged = controllerChanged or composer.m(args)
            var graphBuilder = composer.h()
            val empty = a_2.a_3.a
            if (graphChanged || graphBuilder === empty) {
                graphBuilder = NavigationGraphBuilder(destinations, controller, args)
                composer.G(graphBuilder)
            }
            y6.n0_2.b(controller, startRoute, graphBuilder as Function1<Any?, Unit>, composer, 384)
            // Each branch opens its own N key, and the single F after the if/else closes whichever
            // one ran. An extra F inside a branch would unbalance them.
            if (showProgress) {
                composer.N(1098281761)
                val containerColor = (composer.P(h1.z1_2.a) as h1.w1_2).y
                var onDismiss = composer.h()
                if (onDismiss === empty) {
                    // The dismiss handler is created once and reused on later passes.
                    onDismiss = dh.c_2(2)
                    composer.G(onDismiss)
                }
                h1.q_2.a(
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
                composer.N(1078256164)
            }
            composer.F()

            // Full-size box
            val fillMaxSize = androidx.compose.foundation.layout.g_2.c
            val boxMeasurePolicy = g0.k_2.d(z1.c_2.a_2.h, false)
            val boxKeyHash = composer.z().hashCode()
            val boxLocals = composer.C()
            val boxModifier = androidx.compose.ui.c_2.c(composer, fillMaxSize)
            val nodeConstructor = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
            }
            // The box opened here stays open until the final L() call, so the column and the
            // divider are both its children.
            composer.t()
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            f4_2.a(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = z2.e_2.a_2.f_4
            f4_2.a(composer, boxLocals, setLocals)
            val setKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != boxKeyHash) {
                x.q0_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            f4_2.a(composer, boxModifier, setModifier)

            // Column inside the scaffold padding
            val paddedModifier = androidx.compose.ui.c_2.a(
                androidx.compose.foundation.layout.f_2.e(fillMaxSize, innerPadding),
                i3_2.a_6,
                h3_2(innerPadding)
            )
            val columnMeasurePolicy = g0.v_2.a(g0.e_2.d, z1.c_2.a_2.o, composer, 54)
            val columnKeyHash = composer.z().hashCode()
            val columnLocals = composer.C()
            val columnModifier = androidx.compose.ui.c_2.c(composer, paddedModifier)
            if (composer.v() == null) {
                n1.h_2.c()
            }
            composer.t()
            if (composer.o()) {
                composer.w(nodeConstructor)
            } else {
                composer.D()
            }
            f4_2.a(composer, columnMeasurePolicy, setMeasurePolicy)
            f4_2.a(composer, columnLocals, setLocals)
            if (composer.o() || composer.h() != columnKeyHash) {
                x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            f4_2.a(composer, columnModifier, setModifier)
            val columnContentProvider = (composer.P(instancesLocal) as ComposableInstancesProvider)
                .providers[ColumnContentProvider::class.java] as? ColumnContentProvider
                ?: throw IllegalStateException("Unable to find '${ColumnContentProvider::class.java}' provider.")
            columnContentProvider.Content(composer)
            ColumnContentSingletons.content.invoke(composer, 0)
            // Reads the scaffold snackbar state, not LocalSnackbarHostState, so only snackbars
            // sent to the scaffold state appear here.
            si_2.b(
                composer.P(LocalScaffoldSnackbarHostState) as vi_2,
                null,
                ScaffoldContentSingletons.snackbarContent,
                composer,
                384,
                2
            )
            // Ends the column before the divider, so the divider sits in the box rather than
            // inside the padded column.
            composer.L()

            // Divider along the navigation bar or rail
            val barState = navigationBarState
            // No divider is drawn when there is no bar state or it is not visible.
            if (barState != null && barState.isVisible()) {
                composer.N(-239440598)
                val type = navigationType
                // This is an exact string match. Only "NavigationBar" and "NavigationRail" draw a
                // divider, and any other type gets an empty group.
                val isNavigationBar = type == "NavigationBar"
                val rectangleShape = f2_2.a
                val modifier = androidx.compose.ui.e_2.a_2.b
                if (isNavigationBar) {
                    composer.N(-239376893)
                    // Both dividers use the same 0.15f alpha of color o and a rectangle shape.
                    s2_2.a(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.g_2.g(
                                androidx.compose.foundation.layout.g_2.e(modifier, 1.0f),
                                1
                            ),
                            g2.e1_2.b(0.15f, (composer.P(h1.z1_2.a) as h1.w1_2).o),
                            rectangleShape
                        )
                    )
                    composer.F()
                } else {
                    if (type == "NavigationRail") {
                        composer.N(-238981798)
                        val fillHeight = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
                        val railModifier = androidx.compose.foundation.layout.g_2.t(
                            j3_2.a(fillHeight, e3_2.a_2.c(composer).g),
                            1
                        )
                        val alignment = z1.c_2.a_2.a
                        s2_2.a(
                            composer,
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.b_2.a.b(railModifier, alignment),
                                g2.e1_2.b(0.15f, (composer.P(h1.z1_2.a) as h1.w1_2).o),
                                rectangleShape
                            )
                        )
                    } else {
                        // Reuses the empty-branch key. The F just below closes this group, and the
                        // F after that closes the outer one.
                        composer.N(-263635478)
                    }
                    composer.F()
                }
            } else {
                composer.N(-263635478)
            }
            // Closes the outer group, whether it was opened at the visibility check or in its else
            // branch.
            composer.F()
            composer.L()
        } else {
            composer.y()
        }
        return Unit
    }
}

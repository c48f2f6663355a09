/*
 * Composable body for two checkout views, picked by kind. Kind 0 emits buttonContent with a click
 * handler built from a MutableState. Any other kind lays out the completed-order screen: an outer
 * column holding a top row with onIconClick, the checkmark drawable, a title, a weighted
 * scrollable column filled by a UiProvider from the provider registry, and a primary view-order
 * button. Both click handlers on that screen are built from the same Function1 in content, and
 * each is kept in its own remembered slot so recompositions reuse it.
 */
package app.addresses.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.ThemeLocals
import app.core.UiProvider
import app.di.LocalProviders
import app.di.ProviderRegistry
import app.orders.CallbackClickHandler
import app.orders.ui.CheckoutComposables
import app.orders.ui.ClickForwarder
import app.ui.components2.Buttons
import app.util.TextJoiner
import com.google.android.gms.internal.measurement.fb_2
import ro.ixnenia.bringo.ma.R

/**
 * content must be a MutableState when kind is 0 and a Function1 otherwise; invoke casts by kind,
 * so a wrong pairing throws ClassCastException during composition.
 */
class CheckoutContent(
    private val content: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val state = content as MutableState<*>
                // When this check fails, the else branch calls skipToGroupEnd, so nothing is read
                // or written and the earlier output stays.
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    // The handler is rebuilt only when the state object differs from the last pass
                    // or the slot still holds Composer.Empty on first composition; otherwise the
                    // same StateClickHandler is reused.
                    val stateChanged = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick === Composer.Empty) {
                        onClick = StateClickHandler(state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    h1.f1_2.b(
                        onClick as Function0<*>, null, false, null, null, null,
                        CheckoutComposableSingletons.buttonContent, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val onViewOrder = content as Function1<*, *>
                if (composer.E(changed and 1, (changed and 3) != 2)) {
                    val modifier: Modifier = Modifier

                    // Outer column
                    val columnModifier = androidx.compose.foundation.layout.f_2.f(modifier, 20)
                    // The same vertical arrangement is reused for the inner scrollable column.
                    val verticalArrangement = g0.e_2.c
                    val columnPolicy = g0.v_2.a(verticalArrangement, z1.c_2.a_2.n, composer, 48)
                    val columnKeyHash = composer.z().hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = androidx.compose.ui.c_2.c(composer, columnModifier)
                    // nodeFactory and the four setters taken below are defined once for the outer
                    // column and reused by the row and the inner column, so they must stay
                    // declared before the first node.
                    val nodeFactory = z2.e_2.a_2.b_6
                    if (composer.applier == null) {
                        n1.h_2.c()
                    }
                    // Each startReusableNode here is closed by one endNode: the row after
                    // onIconClick's control, the inner column after the provider content, and the
                    // outer column last; moving an endNode would attach the title or the button to
                    // the wrong parent.
                    composer.startReusableNode()
                    // On first insertion a node is created from nodeFactory; on recomposition the
                    // existing node is reused and only the setters push values to it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z2.e_2.a_2.g_4
                    n1.f4_2.a(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = z2.e_2.a_2.f_4
                    n1.f4_2.a(composer, columnLocals, setLocals)
                    val setKeyHash = z2.e_2.a_2.j
                    // The key-hash setter runs only when inserting or when the remembered value no
                    // longer equals this group's hash, so unchanged passes skip it.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        x.q0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = z2.e_2.a_2.d_4
                    n1.f4_2.a(composer, columnMaterialized, setModifier)

                    // Top row
                    val rowModifier = androidx.compose.foundation.layout.g_2.e(modifier, 1.0f)
                    val rowPolicy = g0.l2_2.a(g0.e_2.b, z1.c_2.a_2.j, composer, 6)
                    val rowKeyHash = composer.z().hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.c_2.c(composer, rowModifier)
                    if (composer.applier == null) {
                        n1.h_2.c()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n1.f4_2.a(composer, rowPolicy, setMeasurePolicy)
                    n1.f4_2.a(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    n1.f4_2.a(composer, rowMaterialized, setModifier)
                    // onIconClick gets its own remembered slot keyed on onViewOrder; a new
                    // CallbackClickHandler is made only when that callback changes or nothing was
                    // stored yet.
                    val callbackChanged = composer.changed(onViewOrder)
                    var onIconClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (callbackChanged || onIconClick === empty) {
                        onIconClick = CallbackClickHandler(onViewOrder, 1)
                        composer.updateRememberedValue(onIconClick)
                    }
                    h1.d7_2.a(
                        onIconClick as Function0<*>, null, false, null, null,
                        CheckoutComposables.iconButtonContent, composer, 1572864, 62,
                    )
                    // Ends the row, so the checkmark and title that follow become children of the
                    // outer column.
                    composer.endNode()

                    a0.l1_2.a(
                        f3.b_2.a(R.drawable.orders_ic_checkmark, 0, composer), null, null,
                        null, null, 0.0f, null, composer, 48, 124,
                    )
                    val title = f3.e_2.c(R.string.orders_checkout_complete_title, composer)
                    val typographyLocal = h1.dm_2.a
                    val titleStyle = (composer.consume(typographyLocal) as h1.bm_2).j
                    // This fontWeight is shared by the title and the provider content below.
                    val fontWeight = o3.e0_2.g
                    h1.yk_2.b(
                        title, null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572864, 0, 131006,
                    )
                    g0.s2_2.a(composer, androidx.compose.foundation.layout.g_2.g(modifier, 8))

                    // Scrollable middle column
                    val scrollModifier = a0.s2_2.c(modifier, a0.s2_2.a(composer), false, 14)
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightedModifier = fb_2.b(1.0f, scrollModifier, false)
                    val innerPolicy = g0.v_2.a(verticalArrangement, z1.c_2.a_2.m, composer, 0)
                    val innerKeyHash = composer.z().hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = androidx.compose.ui.c_2.c(composer, weightedModifier)
                    if (composer.applier == null) {
                        n1.h_2.c()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n1.f4_2.a(composer, innerPolicy, setMeasurePolicy)
                    n1.f4_2.a(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        x.q0_2.a(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    n1.f4_2.a(composer, innerMaterialized, setModifier)
                    // Looks up UiProvider in the registry from LocalProviders; if nothing is
                    // registered, or the entry is not a UiProvider, composition fails with
                    // IllegalStateException naming the class.
                    val registered = (composer.consume(LocalProviders.registry) as ProviderRegistry)
                        .providers.get(UiProvider::class.java)
                    val provider = registered as? UiProvider
                        ?: throw IllegalStateException(
                            TextJoiner.join("Unable to find '", UiProvider::class.java, "' provider."),
                        )
                    val contentColor = (composer.consume(h1.g2_2.a_6) as g2.e1_2).a
                    // The alpha depends on the theme flag and on the luminance of the content color.
                    val themeFlag = composer.consume(ThemeLocals.localDarkTheme) as Boolean
                    // For example, with localDarkTheme false and a luminance of 0.8 the test is
                    // true and alpha is 0.74, while 0.3 gives 0.6; with the flag true the
                    // comparison flips, so 0.3 gives 0.74.
                    val contentAlpha = if (
                        if (!themeFlag) g2.g1_2.h(contentColor) > 0.5 else g2.g1_2.h(contentColor) < 0.5
                    ) 0.74f else 0.6f
                    // content returns a composable that is invoked at once with changed 0, so its
                    // output lands inside the inner column, using contentAlpha and typography
                    // field k.
                    provider.content(
                        d2.a_2.a(modifier, contentAlpha),
                        (composer.consume(typographyLocal) as h1.bm_2).k,
                        fontWeight,
                        composer,
                    ).invoke(composer, 0)
                    composer.endNode()

                    val viewOrderText = a1.w_2.c(modifier, 24, composer, R.string.orders_view_order, composer)
                    // A second slot keyed on the same onViewOrder holds a ClickForwarder;
                    // remembered slots are matched by position, so these rememberedValue calls
                    // must keep their order on every pass or each handler would read the other's
                    // slot.
                    val callbackChangedAgain = composer.changed(onViewOrder)
                    var onViewOrderClick = composer.rememberedValue()
                    if (callbackChangedAgain || onViewOrderClick === empty) {
                        onViewOrderClick = ClickForwarder(onViewOrder)
                        composer.updateRememberedValue(onViewOrderClick)
                    }
                    Buttons.primaryButton(
                        null, false, viewOrderText, null, null, false, false,
                        onViewOrderClick as Function0<*>, composer, 0, 123,
                    )
                    // Ends the outer column opened at the top of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

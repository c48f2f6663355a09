/*
 * Builds the shopper block of an order: a column that holds a row with a title string and an icon
 * button, followed by further content built from ShopperRowContent. The column is opened first and
 * the row is nested inside it. The row is closed by its own endNode and the final endNode closes
 * the column, so the open and close calls must stay paired in this order. The onClick state is
 * shared by the button action and the row content.
 */
package app.orders.ui

import actions.StateAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.yk_2
import app.orders.mapping.DeliveryInfo
import ro.ixnenia.bringo.ma.R

class ShopperSection(
    @JvmField val position: Int,
    @JvmField val shopper: DeliveryInfo,
    @JvmField val onClick: n1.u1_2,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier
            val columnModifier = f_2.j(modifier, 0f, 0f, 0f, 16f, 7)
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.n, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = c_2.c(composer, columnModifier)
            val factory = z2.e_2.a_2.b_6
            if (composer.applier == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            // Emits the column node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The setter handles are stored once and reused for both the column node and the row
            // node.
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            n1.f4_2.a(composer, localMap, setLocalMap)
            val setKeyHash = z2.e_2.a_2.j
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(composer, materialized, setModifier)
            val rowModifier = g_2.e(f_2.j(f_2.f(modifier, 4f), 20f, 0f, 0f, 0f, 14), 1.0f)
            val arrangement = g0.e_2.a
            val alignment = z1.c_2.a_2.k
            // The same alignment value is passed again to the content block further down.
            val rowPolicy = g0.l2_2.a(arrangement, alignment, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = c_2.c(composer, rowModifier)
            if (composer.applier == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            // Emits the row node holding the title and the toggle button.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            n1.f4_2.a(composer, rowPolicy, setMeasurePolicy)
            n1.f4_2.a(composer, rowLocalMap, setLocalMap)
            // As with the column, the row's key hash is written only on insertion or when the
            // remembered hash differs.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                x.q0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            n1.f4_2.a(composer, rowMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // The title gets weight 1 with fill true, so it takes the row's remaining width and
            // the button keeps its own size.
            val element = LayoutWeightElement(1.0f, true)
            val gap = 12f
            val titleModifier = f_2.j(element, 0f, 0f, gap, 0f, 11)
            // The title text comes from the orders_label_your_shopper string resource and uses a
            // style read from the composition local dm_2.a.
            val shapeTitle = f3.e_2.c(R.string.orders_label_your_shopper, composer)
            val style = (composer.consume(dm_2.a) as bm_2).g
            yk_2.b(shapeTitle, titleModifier, 0L, 0L, o3.e0_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131004)
            val lastOnClick = onClick
            val stateChanged = composer.changed(lastOnClick)
            var action = composer.rememberedValue()
            // The StateAction wrapping onClick is rebuilt only when onClick changed or nothing is
            // remembered yet; the same onClick is also handed to ShopperRowContent.
            if (stateChanged || action === Composer.Empty) {
                action = StateAction(lastOnClick, 1)
                composer.updateRememberedValue(action)
            }
            h1.d7_2.a(action as () -> Unit, null, false, null, null, ShopperLambdas.iconButtonContent, composer, 1572864, 62)
            // Closes the row node, so the calls after it add children to the outer column.
            composer.endNode()
            h1.q6_2.a(null, 0f, 0L, composer, 0, 7)
            g0.s2_2.a(composer, g_2.g(modifier, gap))
            // The block's content is ShopperRowContent, built from the position, the shopper data
            // and onClick.
            g0.o0_2.a(
                null,
                g0.e_2.e,
                null,
                alignment,
                0,
                0,
                v1.j_2.c(-371345853, ShopperRowContent(position, shopper, lastOnClick), composer),
                composer,
                1575984,
                53
            )
            // Closes the column node opened at the start.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

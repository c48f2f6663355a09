/*
 * Lays out an order summary as a single column node holding a status row, the reference and the
 * totals, separated by spacers and ended by a trailing spacer. invoke takes the composer and
 * change flags, and when skipped it jumps to the group end. Every node opened with
 * startReusableNode is closed with endNode in the same branch, and the node's properties are
 * applied between those two calls.
 */
package app.orders.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.orders.mapping.OrderBo
import spacing.Spacing

class CartSummary(
    @JvmField val cart: OrderBo,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = c_2.c(composer, modifier)
            val factory = z2.e_2.a_2.b_6
            // Nodes cannot be emitted without an applier, so a missing one ends in a
            // NullPointerException before any node is started.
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
            n1.f4_2.a(composer, columnPolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
            val setKeyHash = z2.e_2.a_2.j
            // The key hash is written when the node is new or when the remembered hash differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            val large = 16f
            g0.s2_2.a(composer, g_2.g(modifier, large))
            OrderDetails.orderStatusRow(cart.deliveryState, composer, 0)
            val small = 4f
            g0.s2_2.a(composer, g_2.g(modifier, small))
            OrderDetails.showOrderReference(cart.reference, composer, 0)
            g0.s2_2.a(composer, g_2.g(modifier, small))
            OrderDetails.showOrderTotals(cart, composer, 0)
            Spacing.trailingSpacer(modifier, large, composer)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

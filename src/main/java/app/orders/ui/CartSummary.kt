package app.orders.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.orders.mapping.OrderBo
import spacing.Spacing
import androidx.compose.foundation.layout.height
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Order summary column: status, reference and totals, separated by spacers.
 */
class CartSummary(
    @JvmField val cart: OrderBo,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the composer allows skipping, none of the column below is emitted.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier
            val materialized = composer.materialize(modifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Node emission needs an applier. Without one, this throws before any node is started.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Emits the column node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insert or when it differs from the remembered
            // value, so an unchanged hash is not reapplied.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val large = 16f
            // Spacing runs 16f before the status row and 4f between the later rows, then a
            // trailing 16f.
            androidx.compose.foundation.layout.Spacer(modifier.height(large.dp), composer, 0)
            OrderDetails.orderStatusRow(cart.deliveryState, composer, 0)
            val small = 4f
            androidx.compose.foundation.layout.Spacer(modifier.height(small.dp), composer, 0)
            OrderDetails.showOrderReference(cart.reference, composer, 0)
            androidx.compose.foundation.layout.Spacer(modifier.height(small.dp), composer, 0)
            OrderDetails.showOrderTotals(cart, composer, 0)
            Spacing.trailingSpacer(modifier, large, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

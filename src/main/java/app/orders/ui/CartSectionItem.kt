package app.orders.ui

import androidx.compose.runtime.Composer
import app.orders.mapping.OrderBo
import androidx.compose.ui.materialize

/**
 * Lazy list item showing an order followed by a divider.
 */
class CartSectionItem(
    private val item: OrderBo,
    private val onAction: (OrderAction) -> Unit,
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        // The column is built unless changed and 0x11 equals 16; in that case skipToGroupEnd() runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val columnMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(androidx.compose.ui.Modifier)
            // When inserting is true, createNode(createNode) runs; otherwise useNode() runs.
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting is true or rememberedValue() differs from keyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The order comes first, then the HorizontalDivider call. Both sit inside the same column, so
            // the divider always follows the order.
            OrderStoreItem(item, onAction, composer, 0)
            androidx.compose.material3.HorizontalDivider(null, 8, 0L, composer, 48, 5)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

package app.orders.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.orders.mapping.OrderEventBo
import androidx.compose.foundation.layout.height
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

/**
 * Box that shows the event's updatedAt text, styled from the consumed composition local.
 */
class MessageBanner(@JvmField val message: OrderEventBo) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // When skipping is allowed, the box is not emitted at all.
        if (composer.shouldExecute((i and 0b0011) != 0b0010, i and 0b0001)) {
            val boxModifier = Modifier.width(72.dp).height(36.dp)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Throws before startReusableNode when there is no applier, so no node is left half
            // open.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Emits the box node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it changed since the last
            // composition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // The text style is read from the composition here, so a change in the provided value
            // restyles the text.
            val style = (composer.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
            androidx.compose.material3.Text(message.updatedAt, null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.W600, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006)
            // Closes the box opened above so the text stays its only child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

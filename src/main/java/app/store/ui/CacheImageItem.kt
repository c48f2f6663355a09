/*
 * Emits one full-width layout node for a grid item and, inside it, an 80 dp square child given a
 * URL built from the group's icon with a cache path prefix, or null when there is no icon. The
 * node follows a fixed sequence: start a reusable node, create it on first insertion or reuse it
 * otherwise, then apply the measure policy, composition locals, key hash and modifier, compose the
 * child, and end the node.
 */
package app.store.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.store.mapper.StoreGroup

class CacheImageItem(private val cacheKey: StoreGroup) : (LazyGridItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyGridItemScope, composer: Composer, flags: Int) {
        // Runs the body unless the flags mark this call as skippable; skipToGroupEnd then keeps
        // the previous output.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Full-width column node holding the group image.
            val columnModifier = Modifier.fillMaxWidth(1f)
            val measurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.n, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val size = 80.dp
            val imageModifier = Modifier.width(size).height(size)
            r9.t_2.a(
                cacheKey.icon?.buildUrl("cache/sylius_medium/"),
                null,
                imageModifier,
                x2.g_2.a_2.a,
                null,
                composer,
                1573296,
                1976
            )
            // Must pair with startReusableNode; everything composed in between belongs to this
            // node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

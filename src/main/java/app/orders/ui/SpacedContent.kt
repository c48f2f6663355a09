/*
 * Wraps a caller-supplied content lambda in a single box node with a box measure policy and a
 * modifier derived from Modifier. invoke emits the node and then applies its policy, locals, key
 * hash and modifier in that order. It then calls the content with a fixed scope object and a flags
 * value of 6 before closing the node. When skipped, it jumps to the group end.
 */
package app.orders.ui

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2

class SpacedContent(
    @JvmField val content: v1.i_2,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val boxModifier = f_2.j(g_2.e(Modifier, 1.0f), 0f, 0f, 56f, 0f, 11)
            val boxPolicy = g0.k_2.d(z1.c_2.a_2.e, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = c_2.c(composer, boxModifier)
            val factory = z2.e_2.a_2.b_6
            if (composer.applier == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            // Emits the box node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            n1.f4_2.a(composer, boxPolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, localMap, z2.e_2.a_2.f_4)
            val setKeyHash = z2.e_2.a_2.j
            // The key hash is set on insertion or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            // The content runs while the node is open, so what it emits becomes the box's child.
            content.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

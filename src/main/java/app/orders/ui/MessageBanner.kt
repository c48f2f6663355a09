package app.orders.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.ui.support.bm_2
import app.ui.support.dm_2
import app.ui.support.yk_2
import app.orders.mapping.OrderEventBo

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
            val boxModifier = g_2.g(g_2.t(Modifier, 72f), 36f)
            val boxPolicy = g0.k_2.d(z1.c_2.a_2.e, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = c_2.c(composer, boxModifier)
            val factory = z2.e_2.a_2.b_6
            // Throws before startReusableNode when there is no applier, so no node is left half
            // open.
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
            // The key hash is written only on insert or when it changed since the last
            // composition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            // The text style is read from the composition here, so a change in the provided value
            // restyles the text.
            val style = (composer.consume(dm_2.a) as bm_2).k
            yk_2.b(message.updatedAt, null, 0L, 0L, o3.e0_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006)
            // Closes the box opened above so the text stays its only child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Renders the row at index i1 of a lazy list. It reads the item from items and emits an outer
 * layout node with columnPolicy. Inside that sits an inner node whose modifier is clickable
 * through ItemClickAction, and itemContent draws into it. Then either a q6_2 separator or nothing
 * follows. Both nodes go through the same composer sequence: start, create or reuse the node, then
 * set measure policy, local map, key hash and modifier, in that order.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.q6_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ListItemContent(
    val items: List<*>,
    val onItemClick: Function1<Any?, Unit>,
    val entries: List<*>,
    val footer: Function2<Composer, Int, Unit>?,
    val itemContent: v1.i_2,
) : ju.o_2 {

    override fun j(
        receiver: Any?,
        index: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        val scope = receiver as i0.e_2
        val i1 = (index as Number).toInt()
        val c2 = composer as Composer
        val i3 = (flags as Number).toInt()
        var i2: Int
        // i2 merges the incoming flags with bits for the two arguments. The scope gets 4 or 2 when
        // bits 6 are clear, and the index gets 32 or 16 when bits 0x30 are clear. With flags 0 and
        // both tests false, i2 is 2 or 16 = 18.
        if (i3 and 6 == 0) {
            i2 = (if (compose.dragdrop.M(scope)) 4 else 2) or i3
        } else {
            i2 = i3
        }
        if ((i3 and 0x30) == 0) {
            i2 = i2 or (if (c2.j(i1)) 32 else 16)
        }
        // Masked with 147, 18 stays 18, not 146, so the second argument to E is true. When E
        // returns false, only c2.y() runs.
        if (compose.dragdrop.E(i2 and 1, (i2 and 147) != 146)) {
            val item = items[i1]
            compose.dragdrop.N(1626323096)
            val columnPolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, c2, 0)
            val compositeKeyHash = c2.z().hashCode()
            val localMap = compose.dragdrop.C()
            val companion = Modifier.Companion
            val modifier = androidx.compose.ui.c_2.c(c2, companion)
            val constructor = z2.e_2.a_2.b_6
            if (c2.v() == null) {
                n1.h_2.c()
            }
            c2.t()
            if (c2.o()) {
                c2.w(constructor)
            } else {
                compose.dragdrop.D()
            }
            val setMeasurePolicy = z2.e_2.a_2.g_4
            n1.f4_2.a(c2, columnPolicy, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.f_4
            n1.f4_2.a(c2, localMap, setLocalMap)
            val setCompositeKeyHash = z2.e_2.a_2.j
            // The key hash setter runs on the creation branch, or when the value read from h()
            // differs from the stored hash.
            if (c2.o() || c2.h() != compositeKeyHash) {
                x.q0_2.a(compositeKeyHash, c2, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = z2.e_2.a_2.d_4
            n1.f4_2.a(c2, modifier, setModifier)

            val rowModifier = androidx.compose.foundation.layout.g_2.e(
                androidx.compose.foundation.layout.f_2.f(companion, 8f),
                1.0f
            )
            val onItemClick = onItemClick
            val clickChanged = compose.dragdrop.M(onItemClick) or c2.m(item)
            var clickAction = c2.h()
            // The stored action is reused unless clickChanged is true or the slot holds
            // Composer.Companion.a. In those cases a new ItemClickAction is built from onItemClick
            // and the item and handed to G.
            if (clickChanged || clickAction == Composer.Companion.a) {
                clickAction = ItemClickAction(onItemClick, item)
                compose.dragdrop.G(clickAction)
            }
            val clickableModifier = androidx.compose.foundation.b_2.d(
                15,
                rowModifier,
                null,
                clickAction as Function0<Unit>,
                false
            )
            val boxPolicy = g0.k_2.d(z1.c_2.a_2.a, false)

            val compositeKeyHash2 = c2.z().hashCode()
            val localMap2 = compose.dragdrop.C()
            val modifier2 = androidx.compose.ui.c_2.c(c2, clickableModifier)

            if (c2.v() == null) {
                n1.h_2.c()
            }
            c2.t()
            if (c2.o()) {
                c2.w(constructor)
            } else {
                compose.dragdrop.D()
            }
            n1.f4_2.a(c2, boxPolicy, setMeasurePolicy)

            n1.f4_2.a(c2, localMap2, setLocalMap)

            if (c2.o() || c2.h() != compositeKeyHash2) {
                x.q0_2.a(compositeKeyHash2, c2, compositeKeyHash2, setCompositeKeyHash)
            }
            n1.f4_2.a(c2, modifier2, setModifier)

            itemContent.invoke(item, c2, 0)

            compose.dragdrop.L()

            // Divider after every item except the last when there is no footer
            val hasDivider = i1 < entries.size - if (footer == null) 1 else 0
            // With 3 entries and no footer the bound is 2, so rows 0 and 1 get a separator and row
            // 2 does not; with a footer all three do. The bound counts entries, while the row's
            // item comes from items.
            if (hasDivider) {
                compose.dragdrop.N(1033795514)
                q6_2.a(
                    androidx.compose.foundation.layout.f_2.h(companion, 20f, 0.0f, 2),
                    0.0f,
                    0L,
                    c2,
                    0x6,
                    0x6,
                )
            } else {
                compose.dragdrop.N(1026374300)
            }

            compose.dragdrop.F()
            compose.dragdrop.L()
            compose.dragdrop.F()
        } else {
            c2.y()
        }
        return Unit
    }
}

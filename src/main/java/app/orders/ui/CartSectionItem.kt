/*
 * Emits a single column node for one order. It computes the measure policy, key hash, locals and
 * modifier, creates or reuses the node, and applies each setter before OrderStoreItem and
 * h1.q6_2.a are drawn inside it, with L called last.
 */
package app.orders.ui

import androidx.compose.runtime.a_2
import app.orders.mapping.OrderBo

/**
 * Lazy list item showing an order followed by a divider.
 */
class CartSectionItem(
    private val item: OrderBo,
    private val onAction: (OrderAction) -> Unit,
) : ju.n_2<i0.e_2, a_2, Int, Unit> {

    override operator fun invoke(scope: i0.e_2, composer: a_2, changed: Int) {
        // With changed = 16, (16 and 0x11) == 16, so E gets false as its second argument; if E
        // returns false, y is called and no column is emitted.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            val columnMeasurePolicy = g0.v_2.a(g0.e_2.c, z1.c_2.a_2.m, composer, 0)
            val keyHash = composer.z().hashCode()
            val locals = composer.C()
            val materialized = androidx.compose.ui.c_2.c(composer, androidx.compose.ui.e_2.a_2.b)
            val createNode = z2.e_2.a_2.b_6
            if (composer.v() == null) {
                n1.h_2.c()
                throw NullPointerException()
            }
            composer.t()
            if (composer.o()) {
                composer.w(createNode)
            } else {
                composer.D()
            }
            n1.f4_2.a(composer, columnMeasurePolicy, z2.e_2.a_2.g_4)
            n1.f4_2.a(composer, locals, z2.e_2.a_2.f_4)
            val setKeyHash = z2.e_2.a_2.j
            if (composer.o() || composer.h() != keyHash) {
                x.q0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            n1.f4_2.a(composer, materialized, z2.e_2.a_2.d_4)
            OrderStoreItem(item, onAction, composer, 0)
            h1.q6_2.a(null, 8, 0L, composer, 48, 5)
            composer.L()
        } else {
            composer.y()
        }
    }
}

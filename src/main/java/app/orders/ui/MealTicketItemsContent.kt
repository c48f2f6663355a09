/*
 * Renders one indexed entry of a meal-ticket list. It looks up a (position, OrderBo) pair for the
 * index and passes the position to listState.g. It then wraps an OrderCard for that order in
 * qj_2.a, with a 16 shape and a 5%-alpha copy of the scheme's o color. An index with no pair emits
 * nothing between its N and F calls.
 */
package app.orders.ui

import app.orders.mapping.OrderBo
import app.ui.support.qj_2
import java.util.Locale

class MealTicketItemsContent(
    @JvmField val pairProvider: a7.c_2,
    @JvmField val listState: n1.s1_2,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val locale: Locale,
) : ju.o_2<Any?, Any?, Any?, Any?, Any?>
{
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as i0.e_2
        val index = o1 as Int
        val composer = o2 as androidx.compose.runtime.a_2
        var changed = o3 as Int
        // When bits 4-5 of changed are clear, the index is checked through composer.j and bit 32
        // or 16 is set, so the 0x91 test below sees it; changed = 0 with j true becomes 32.
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.j(index)) 32 else 16
        }
        // Rendering needs bit 0 set or changed & 0x91 differing from 144, so changed = 144 alone
        // takes the else branch.
        if (composer.E(changed and 1, (changed and 0x91) != 144)) {
            val item = pairProvider.b(index) as Pair<*, *>?
            if (item == null) {
                // The null and non-null branches pass different constant keys to N, and both reach
                // the shared F call after the branch.
                composer.N(-2046626001)
            } else {
                composer.N(-2046626000)
                // The pair's first element must be a Number and its second an OrderBo; other
                // element types throw ClassCastException.
                val position = (item.first as Number).toInt()
                val order = item.second as OrderBo
                listState.g(position)
                val modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.e_2.a_2.b,
                    0.0f, 8f, 1)
                val color = g2.e1_2.b(0.05f, (composer.P(h1.z1_2.a) as h1.w1_2).o)
                qj_2.a(modifier, o0.h_2.a(16f), color, 0L, 0.0f, 0.0f, null,
                    v1.j_2.c(721372610, OrderCard(order, locale, onItemClick), composer), composer,
                    12582918, 120)
            }
            composer.F()
        } else {
            composer.y()
        }
        return Unit
    }
}

/*
 * Composes the completed-orders section header from a resolved title string and screenState.h(),
 * or calls composer.y() when composer.E returns false.
 */
package app.orders.ui

import androidx.compose.runtime.a_2

class CompletedOrdersHeader(
    val screenState: n1.s1_2
) : ju.o_2<i0.e_2, Int, a_2, Int, Unit> {

    override fun j(
        lazyItemScope: i0.e_2,
        key: Int,
        composer: a_2,
        changed: Int
    ) {
        // The second check fails only when 128 is set and 1 is not, e.g. changed = 128.
        if (composer.E(changed and 1, (changed and 129) != 128)) {
            val title = f3.e_2.c(
                ro.ixnenia.bringo.ma.R.string.orders_label_completed_orders,
                composer
            )
            OrdersScreenKt.SectionHeader(this.screenState.h(), 0, composer, title)
        } else {
            composer.y()
        }
    }
}

/*
 * Callable that resolves the orders_action_cancel_reorder string through f3.e_2.c and hands it to
 * yk_2.b; the first argument is only cast and otherwise unused.
 */
package app.orders.ui

import app.ui.support.yk_2
import ro.ixnenia.bringo.ma.R

class CancelReorderButtonContent : ju.n_2<Any?, Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as g0.o2_2
        val composer = o1 as androidx.compose.runtime.a_2
        val changed = o2 as Int
        // Same bit test as the checkout card: the text is emitted only when E returns true,
        // otherwise y is called.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            yk_2.b(f3.e_2.c(R.string.orders_action_cancel_reorder, composer), null, 0L, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        } else {
            composer.y()
        }
        return Unit
    }
}

/*
 * Callable taking a scope, a composer and change bits that emits one CheckoutCard. The card gets a
 * modifier from f_2.h with 20f and 0f, and its content is a CheckoutCardContent wrapping the
 * stored onClick.
 */
package app.orders.ui

class ButtonItemContent(
    @JvmField val onClick: Function1<Any?, Any?>,
) : ju.n_2<Any?, Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as i0.e_2
        val composer = o1 as androidx.compose.runtime.a_2
        val changed = o2 as Int
        // The first argument is bit 0 of changed. The second is true unless bits 0 and 4 equal
        // exactly 16, so changed = 16 passes false and changed = 17 passes true.
        if (composer.E(changed and 1, (changed and 0x11) != 16)) {
            CheckoutCardViews.CheckoutCard(
                androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.e_2.a_2.b, 20f, 0.0f, 2),
                false,
                v1.j_2.c(833301761, CheckoutCardContent(onClick, 0), composer),
                composer,
                390,
                2,
            )
        } else {
            composer.y()
        }
        return Unit
    }
}

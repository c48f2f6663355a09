/*
 * Draws the cart section's add button: after folding the scope's change state into the flags, it
 * calls AnimatedTextButton with the orders_add string and onAddClick.
 */
package app.orders.ui

import androidx.compose.runtime.Composer
import app.functions.ComposableLambda3
import app.orders.ui2.FlashCartCreatedRibbonKt
import kotlin.Unit
import kotlin.jvm.functions.Function0
import ro.ixnenia.bringo.ma.R

class CartSectionLambda(val onAddClick: Function0<Unit>) : ComposableLambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as g0.o2_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // With bits 1 and 2 unset, changed 0 becomes 4 when composer.M(scope) is true, else 2;
        // changed and 0xe then forwards that bit.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.M(scope)) 4 else 2
        }
        if (composer.E(changed and 1, (changed and 0x13) != 18)) {
            FlashCartCreatedRibbonKt.AnimatedTextButton(
                scope,
                R.string.orders_add,
                false,
                onAddClick,
                composer,
                changed and 0xe,
                2
            )
        } else {
            composer.y()
        }
        return Unit
    }
}

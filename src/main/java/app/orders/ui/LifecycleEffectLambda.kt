/*
 * Ignores its argument, builds a LifecycleJobObserver from a fresh holder and the CartViewModel,
 * adds it through lifecycleOwner.a(), and returns a LifecycleJobDisposable for that owner and
 * observer.
 */
package app.orders.ui

import androidx.lifecycle.a0_2
import app.orders.data.CartViewModel
import kotlin.jvm.functions.Function1

class LifecycleEffectLambda(
    val lifecycleOwner: a0_2,
    val source: CartViewModel
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val jobHolder = kotlin.jvm.internal.l0_2<Any?>()
        val observer = LifecycleJobObserver(jobHolder, source)
        lifecycleOwner.a().a(observer)
        return OrdersScreenKt.LifecycleJobDisposable(lifecycleOwner, observer)
    }
}

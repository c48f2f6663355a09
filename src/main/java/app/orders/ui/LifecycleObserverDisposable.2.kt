package app.orders.ui

import n1.p0_2

internal class LifecycleObserverDisposable(
    private val owner: androidx.lifecycle.a0_2,
    private val observer: CartLifecycleObserver,
) : p0_2 {

    /**
     * owner.a() is read when dispose runs, not captured when this object is built.
     */
    override fun dispose() {
        owner.a()
            .c(observer)
    }
}

/*
 * Acts as a DisposableEffect body. Each time the effect starts, it adds to the owner's lifecycle a
 * CartLifecycleObserver built from the view model and a fresh shared holder. On dispose it removes
 * that same observer.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.orders.data.OrderViewModel
import kotlin.jvm.internal.Ref

class LifecycleEffect(
	private val lifecycleOwner: LifecycleOwner,
	private val viewModel: OrderViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {

	override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
		// Shared holder the observer fills while the effect is active
		val pending = Ref.ObjectRef<Any?>()
		val observer = CartLifecycleObserver(viewModel, pending)
		lifecycleOwner.lifecycle.addObserver(observer)

		return p1.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
	}
}

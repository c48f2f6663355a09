package app.pager2

import androidx.compose.runtime.MutableState

/**
 * While the sheet is dismissing, notifies the listener and completes the pending dismiss effect.
 */
class DismissAction(
    private val dismissState: MutableState<*>,
    private val host: ProductPromoContent,
) : Function0<Unit> {
    override fun invoke() {
        // Has no effect unless the state is Dismissing.
        val dismissing = dismissState.value as? ProductPromoContent.DismissState.Dismissing ?: return
        val awaitDismissEffect = dismissing.awaitDismissEffect
        // The listener is told before the pending dismiss effect is resumed.
        host.listener.onDismiss()
        awaitDismissEffect.continuation.resume(Unit)
    }
}

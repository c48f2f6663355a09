package app.addresses.ui

import android.view.MotionEvent
import app.ui.lazylist.UiEvent

/**
 * Kind 0 turns map touches into [AddressAction.EnableScroll] actions (off on press,
 * on on release); any other kind forwards a text as [UiEvent.OpenHyperlink].
 */
internal class TouchOrTextDispatcher(
    private val kind: Int,
    private val onAction: (UiEvent) -> Unit
) : (Any) -> Unit {

    override fun invoke(argument: Any) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if the argument does not match kind.
                val event = argument as MotionEvent
                // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Moves, cancel and any other
                // action leave the last EnableScroll value in place.
                when (event.action) {
                    0 -> onAction(AddressAction.EnableScroll(false))
                    1 -> onAction(AddressAction.EnableScroll(true))
                }
            }
            else -> {
                val dodHyperlink = argument as String
                onAction(UiEvent.OpenHyperlink(link = dodHyperlink))
            }
        }
    }
}

/*
 * Function-type wrapper that passes each UiEvent unchanged to the supplied callback.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent

class SelectActionAdapter(private val onSelect: (UiEvent) -> Unit) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        onSelect(event)
    }
}

package app.stores.ui

import app.ui.lazylist.UiEvent

/**
 * Actions of the stores list screen.
 */
sealed class StoresAction : UiEvent() {
    /** Clear the store search. */
    data object ClearSearch : StoresAction()
}

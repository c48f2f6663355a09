package app.ui.lazylist

/**
 * Events sent from the UI; OpenHyperlink carries the link.
 */
sealed class UiEvent {
    data object Back : UiEvent()
    data object ClearError : UiEvent()
    data class OpenHyperlink(val link: String) : UiEvent()
    data object Refresh : UiEvent()
}

/*
 * Event values a screen can emit: singleton objects, plus OpenHyperlink, which carries its link.
 */
package app.ui.lazylist

abstract class UiEvent {
    data object Back : UiEvent()
    data object ClearError : UiEvent()
    data class OpenHyperlink(val link: String) : UiEvent()
    data object Refresh : UiEvent()
}

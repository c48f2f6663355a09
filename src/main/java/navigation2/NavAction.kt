/*
 * Screen-specific UiEvent subtypes that ActionHandler handles itself.
 */
package navigation2

import app.ui.lazylist.UiEvent

sealed class NavAction : UiEvent() {
    data class OpenHyperlink(val slug: String) : NavAction()
}

package devtools

import app.ui.lazylist.UiEvent

/**
 * The toggles of the developer-tools screen; each carries the switch's new value.
 */
sealed class DevToolsAction : UiEvent() {
    data class CacheReset(val enabled: Boolean) : DevToolsAction()
    data class DarkMode(val enabled: Boolean) : DevToolsAction()
    data class OrientationLock(val enabled: Boolean) : DevToolsAction()
}

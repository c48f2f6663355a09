package app.maintenance3

import app.ui.lazylist.UiEvent

/** Actions of the maintenance screen. */
sealed class MaintenanceEvent : UiEvent() {
    /** Asks the server again whether maintenance is over. */
    data object Reload : MaintenanceEvent()

    /** Starts the app over from its launch activity. */
    data object RestartApp : MaintenanceEvent()
}

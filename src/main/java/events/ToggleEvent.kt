package events

/** A switch turned on or off (the settings' ToggleDispatcher reports it). */
sealed class ToggleEvent {
    data object Enabled : ToggleEvent()
    data object Disabled : ToggleEvent()
}

package events

/** A switch turned on or off (app/settings/ActionDispatcher.kt's ToggleDispatcher reports it). */
sealed class ToggleEvent {
    data object Enabled : ToggleEvent()
    data object Disabled : ToggleEvent()
}

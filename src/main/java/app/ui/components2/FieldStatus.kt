package app.ui.components2

/** The state of a validated text field; an edit puts it back to [Idle]. */
sealed interface FieldStatus {
    data object Idle : FieldStatus
}

package account

import app.ui.lazylist.UiEvent

/**
 * Events of the delete-account section.
 */
sealed class DeleteAccountEvent : UiEvent() {
    /** The user confirmed the deletion in the dialog. */
    class ConfirmDeletePendingDeletion : DeleteAccountEvent()
}

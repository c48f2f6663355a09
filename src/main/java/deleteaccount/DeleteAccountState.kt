package deleteaccount

import userprofile.UserProfileBoImpl

/**
 * pendingDeletion is the signed-in profile that can be deleted (null: nothing to delete, so the
 * section is hidden); isVisible shows the progress while the deletion runs; deleted is set once
 * the server has deleted the account.
 */
data class DeleteAccountState(
    val pendingDeletion: UserProfileBoImpl? = null,
    val isVisible: Boolean = false,
    val deleted: Boolean = false,
)

/*
 * Builds the invites screen state from the combined flow values. The error goes through
 * handleError only when present, so a null errorInfo leaves the state without an error.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.InviteUrlBo

internal object InvitesListStateCoroutine {
    suspend fun InvitesListViewModel.invitesListState(
        data: List<Any>?,
        friendInvite: InviteUrlBo?,
        isLoading: Boolean,
        errorInfo: ErrorInfo<*>?,
    ): InvitesAddState {
        val error = errorInfo?.let { handleError(errorInfo) }
        return InvitesAddState(
            invites = data,
            inviteUrl = friendInvite,
            loading = isLoading,
            error = error
        )
    }
}

/*
 * Builds an InvitesState from stats, account, loading flag and error. Any error is first passed
 * through the view model's handleError, and missing stats become InvitesStats(0).
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.InvitesStats
import account.core.UserProfileBo

internal class InvitesStateCombiner(
    private val viewModel: InvitesViewModel
) {

    suspend fun combine(
        invitesStats: InvitesStats?,
        account: UserProfileBo?,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): InvitesState {
        // A null error skips handleError, so the state's error field is also null.
        val err = error?.let {
            viewModel.handleError(
                error
            )
        }

        // A missing account counts as logged out.
        val isLoggedIn = account != null

        return InvitesState(
            stats = invitesStats ?: InvitesStats(0),
            userLogged = isLoggedIn,
            loading = loading,
            error = err
        )
    }
}

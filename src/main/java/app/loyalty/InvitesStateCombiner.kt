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
        // handleError runs only when an error is present. Otherwise the state carries null.
        val err = error?.let {
            viewModel.handleError(
                error = error
            )
        }

        val token = account?.getSessionToken()
        // A missing account, null token or empty token all count as logged out.
        val isLoggedIn = token.isNullOrEmpty().not()

        return InvitesState(
            invitesStats = invitesStats,
            isLoggedIn = isLoggedIn,
            loading = loading,
            error = err
        )
    }
}

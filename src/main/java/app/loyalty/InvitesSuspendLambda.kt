/*
 * Requests the user's referrals in the current language and reports any error to the view model's
 * error manager.
 */
package app.loyalty

import app.resource.Result

/**
 * Fetches the app invites.
 *
 * The code is called from:
 *     InvitesListViewModel.getInvites()
 */
internal class InvitesSuspendLambda(
    private val viewModel: InvitesListViewModel
) {
    suspend operator fun invoke() {
        val remoteSource = viewModel.loyaltyRepository.remoteSource
        // The identity mapper passes the response through unchanged. On success this method does
        // nothing except hide the loading indicator.
        val get = remoteSource.networkRequestExecutor.execute(
            {
                remoteSource.privateApiService.get().createReferral(
                    remoteSource.languagesInteractor.getCurrentLanguage().languageName
                )
            },
            { response -> response }
        )

        when (get) {
            is Result.AddressResultSuccess<*> -> {
            }

            is Result.ResultError<*> -> {
                viewModel.errorManager.report(get.error)
            }

            else -> Unit
        }
        // Runs after every branch, so loading is hidden whether the request succeeds or fails.
        viewModel.loadingState.hide()
    }
}

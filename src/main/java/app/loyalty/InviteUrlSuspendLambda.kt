/*
 * Requests a referral link in the current language, maps the response into an InviteUrlBo, and
 * either publishes it through refreshTrigger or reports the error.
 */
package app.loyalty

import app.resource.Result
import app.loyalty.bo.InviteUrlBo

/*
    Fetches the invite URL.

    The code is called from:
        InvitesListViewModel.getInviteUrl()
*/
internal class InviteUrlSuspendLambda(
    private val viewModel: InvitesListViewModel
) {
    suspend operator fun invoke() {
        val remoteSource = viewModel.loyaltyRepository.remoteSource
        // execute takes the request lambda and a mapper. A null response maps to null, so a
        // success result may carry null data.
        val result = remoteSource.networkRequestExecutor.execute(
            {
                remoteSource.privateApiService.get().createReferralUrl(
                    remoteSource.languagesInteractor.getCurrentLanguage().languageName
                )
            },
            { response -> response?.let { dto -> InviteUrlBo(dto.link, dto.message) } }
        )

        when (result) {
            is Result.AddressResultSuccess<*> -> {
                viewModel.refreshTrigger.value = result.data
            }

            is Result.ResultError<*> -> {
                viewModel.errorManager.report(result.error)
            }

            else -> Unit
        }
        // Runs after every outcome, including Loading and any other result, so the loading
        // indicator is never left showing.
        viewModel.loadingState.hide()
    }
}

/*
 * Updates the profile with a new international phone number and collects the flow to the end,
 * while collectState drives loading and error reporting.
 */
package account.phoneverify

import account.profileupdate.ProfileUpdateParams
import app.resource.collectState
import kotlinx.coroutines.flow.collect

suspend fun PhoneNumberVerifyViewModel.UpdatePhoneNumberContinuation(
    phoneNumber: String
) {
    // With no use case from the provider, nothing is sent.
    val updateProfileUseCase = profileUpdateUseCaseProvider.get() ?: return
    val paramsFlow = updateProfileUseCase.invokeFlow(
        ProfileUpdateParams(internationalPhoneNumber = phoneNumber)
    )
    paramsFlow.collectState(
        loadingState = loadingState,
        errorManager = errorManager,
    ).collect()
}

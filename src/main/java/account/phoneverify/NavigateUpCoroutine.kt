/*
 * Handles back navigation from phone verification: a valid profile phone leaves at once, otherwise
 * the loading flag is raised or, with the sign-out alert shown, the user is signed out first.
 */
package account.phoneverify

import account.domain.SignOutUseCase
import app.usecase.invoke
import app.resource.collectState
import kotlinx.coroutines.flow.collect

internal suspend fun PhoneNumberVerifyViewModel.navigateUpCoroutine() {
    val state = stateFlow.value
    val profile = state.profile
    if (profile != null && profile.phoneValid) {
        navigateUp()
    } else {
        if (!state.showOnBackSignOutAlert) {
            isLoading.value = true
        } else {
            val localUseCase = signOutUseCaseProvider.get() ?: return
            // collect() drains the sign-out flow to completion, so navigateUp runs only after
            // sign-out finishes.
            localUseCase(SignOutUseCase.SignOutParams(skipNetworkCall = false))
                .collectState(loadingState, errorManager)
                .collect()

            navigateUp()
        }
    }
}

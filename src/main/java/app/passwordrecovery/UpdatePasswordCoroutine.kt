package app.passwordrecovery

import app.resource.Result

internal class UpdatePasswordCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val password: String,
    private val repeatedPassword: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            // The recovery code's access token authorises the change; the new password is sent once.
            val result = accountRepository.patchProfileCompleted(bearerToken.orEmpty(), password)
            // A Loading result does nothing. The Success step is emitted only on Success, and
            // loading is stopped for every outcome.
            when (result) {
                is Result.ResultError<*> -> {
                    errorManager.report(result.error)
                }

                is Result.Loading<*> -> {}
                is Result.AddressResultSuccess<*> -> {
                    flowTypeState.emit(PasswordRecoveryViewState.RecoveryMethod.Success)
                }
            }
            loadingState.hide()
        }
    }
}

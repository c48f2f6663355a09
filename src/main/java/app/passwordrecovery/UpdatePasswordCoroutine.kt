package app.passwordrecovery

import network.Resource
import usecase.UpdatePasswordUseCase

class UpdatePasswordCoroutine(
    private val viewModel: PasswordRecoveryViewModel,
    private val password: String,
    private val repeatedPassword: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            loadingState.show()
            val result = updatePasswordUseCase
                .execute(
                    UpdatePasswordUseCase.Params(
                        password = password,
                        verificationPassword = repeatedPassword
                    )
                )
            // A Loading result does nothing. passwordUpdated is emitted only on Success, and
            // loading is stopped for every outcome.
            when (result) {
                is Resource.Error -> {
                    errorManager.handle(result.error)
                }

                is Resource.Loading -> {}
                is Resource.Success -> {
                    passwordUpdated.emit(true)
                }
            }
            loadingState.hide()
        }
    }
}

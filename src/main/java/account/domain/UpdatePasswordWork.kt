/*
 * Updates the password locally and remotely with the access token, through the use case's
 * repository.
 */
package account.domain

class UpdatePasswordWork(private val useCase: UpdatePasswordUseCase, private val params: UpdatePasswordUseCase.ChangePasswordParams) {

    suspend fun run(): Any {
        return useCase.accountRepository.updateLocalAndRemote(params.accessToken, params.newPassword)
    }
}

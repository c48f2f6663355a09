/*
 * Runs one password change: it shows the loading indicator, calls the use case with the profile
 * email and the old and new passwords, turns the result into a success flag or a reported error,
 * then hides the indicator.
 */
package changepassword

import account.domain.ChangePasswordUseCase
import app.resource.Result
import ro.ixnenia.bringo.ma.R

internal suspend fun ChangePasswordViewModel.changePasswordCoroutine(
    oldPassword: String?,
    newPassword: String?,
    confirmPassword: String?
) {
   // If the provider yields null, nothing runs and no loading indicator appears.
   changePasswordUseCaseProvider.get()?.let { processor ->
        loadingState.show()
         when (
            val data = processor(
                ChangePasswordUseCase.ChangePasswordParams(
                    state.value.profile?.email.orEmpty(),
                    oldPassword.orEmpty(),
                    newPassword.orEmpty()
                )
            )
        ) {
            is Result.Loading -> Unit
            is Result.AddressResultSuccess -> {
                // The flag reaches the screen as showSuccessAlert through the combined view state.
                loadingFlag.value = true
            }

            is Result.ResultError -> {
                // 56009: the current password does not match
                if(data.error.code == 56009){
                    errorManager.report(data.error.copy(
                        message =
                             context.getString( R.string.account_err_wrong_current_password)
                    ))
                } else {
                    errorManager.report(data.error)
                }
            }
        }
        loadingState.hide()
    }
}

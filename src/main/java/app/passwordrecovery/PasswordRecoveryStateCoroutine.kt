/*
 * Assembles one PasswordRecoveryState snapshot from the step and flags passed in. The recovery
 * method pair is split into its method and its email, and an optional error becomes the view
 * model's error handling result.
 */
package app.passwordrecovery

import errors.AppError
import recovery.RecoveryMethod

class PasswordRecoveryStateCoroutine(
    private val viewModel: PasswordRecoveryViewModel
) {
    suspend operator fun invoke(
        state: PasswordRecoveryState.Step,
        isSecurityCodeResendAvailable: Boolean,
        userInput: String,
        isPinResendedFlow: Boolean,
        psRecoveryMethod: Pair<RecoveryMethod, String?>,
        loading: Boolean,
        errorResource: AppError<*>?
    ): PasswordRecoveryState =
        with(viewModel) {
            PasswordRecoveryState(
                state = state,
                isSecurityCodeResendAvailable = isSecurityCodeResendAvailable,
                userInput = userInput,
                isPinResendedFlow = isPinResendedFlow,
                recoveryMethod = psRecoveryMethod.first,
                email = psRecoveryMethod.second,
                loading = loading,
                errorManager = errorResource?.let { handleError(it) }
            )
        }
}

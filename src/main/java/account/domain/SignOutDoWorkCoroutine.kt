package account.domain

import app.analytics.params.BrowseOperation
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends the "logout" analytics event in the background, signs out of social accounts,
 * then hands the [SignOutUseCase.SignOutParams.skipNetworkCall] flag to the account repository.
 */
suspend fun SignOutUseCase.signOutDoWork(params: SignOutUseCase.SignOutParams): Result<Unit> {
    // The separate scope keeps the analytics event from being cancelled with the caller. Sign-out
    // does not wait for it.
    CoroutineScope(SupervisorJob() + dispatchers.io).launch {
        BrowseOperation(BrowseOperation.BrowseOperationResult(BrowseOperation.BrowseOperationRequest(0)).apply { name = "logout" }).also {
            analytics.sendEvent(it)
        }
    }

    socialSignOutUseCaseProvider.get()?.invoke(SocialSignOutUseCase.SocialSignOutParams)
    // Runs after the social sign-out finishes.
    accountRepository.setPushEnabled(params.skipNetworkCall)

    // Always success. Failures surface only as thrown exceptions.
    return Result.success(Unit)
}

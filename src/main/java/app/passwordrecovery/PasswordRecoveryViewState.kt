package app.passwordrecovery

import account2.SocialProvider
import app.core.errors.ErrorInfo
import password.policy.PasswordPolicyEnforcer

/**
 * One snapshot of the recovery screen. [type] is the current step: the singletons EmailMethod,
 * SecurityCodeMethod, PhoneNumberMethod, SmsSecurityCodeMethod, EmailSecurityCodeMethod, or
 * [RecoveryMethod.Unspecified] for the new-password step and [RecoveryMethod.Success] after it.
 */
data class PasswordRecoveryViewState(
    val type: RecoveryMethod,
    val passwordPolicy: PasswordPolicyEnforcer?,
    val rationale: String,
    val busy: Boolean,
    val recoveryMethod: Pair<SocialProvider, String?>,
    val isLoading: Boolean,
    val error: ErrorInfo<*>?,
) {
    interface RecoveryMethod {
        data object Unspecified : RecoveryMethod
        data object Success : RecoveryMethod
    }

    companion object {
        val Initial = PasswordRecoveryViewState(
            EmailMethod.INSTANCE, null, "", false, SocialProvider.App.INSTANCE to null, false, null
        )
    }
}

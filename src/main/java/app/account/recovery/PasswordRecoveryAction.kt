/*
 * Defines the events that the recovery screen sends up as UiEvents, so a handler can match on one
 * sealed hierarchy. Phone requests and e-mail requests each form their own nested sealed group.
 */
package app.account.recovery

import app.ui.lazylist.UiEvent
import account2.SocialProvider

sealed class PasswordRecoveryAction: UiEvent() {

    data object Completed: PasswordRecoveryAction()

    data object RecoverBySms: PasswordRecoveryAction()

    data object RetrySendCode: PasswordRecoveryAction()

    data class SocialConnect(
        val authProvider: SocialProvider
    ): PasswordRecoveryAction()

    /**
     * SubmitRequestHandler sends this when the method is Unspecified, carrying the new password
     * exactly as typed.
     */
    data class UpdatePassword(val newPassword: String): PasswordRecoveryAction()

    /**
     * The phone numbers in these actions already carry the country prefix, because
     * SubmitRequestHandler joins it to the typed number before sending.
     */
    sealed class PhoneAction: PasswordRecoveryAction() {
        data class RequestSecurityCodeSms(val phoneNumber: String): PhoneAction()
        data class VerifyPhoneSecurityCode(val phoneNumber: String, val code: String): PhoneAction()
        data class VerifySecurityCodeEmail(val phoneNumber: String, val code: String): PhoneAction()
    }

    sealed class EmailAction: PasswordRecoveryAction() {
        data class RequestEmailSecurityCode(val email: String): EmailAction()
        data class VerifyEmailSecurityCode(val email: String, val code: String): EmailAction()
    }
}

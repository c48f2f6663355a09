/*
 * Snapshot of the account screen; in DEFAULT, authenticated and showLanguages are null rather than
 * false.
 */
package account2

import app.core.errors.ErrorInfo
import userprofile.UserProfileBoImpl

data class AccountViewState(
    val greetingMessage: String? = null,
    val profile: UserProfileBoImpl? = null,
    val loyaltyEnabled: Boolean = true,
    val enableReferrals: Boolean = true,
    val authenticated: Boolean? = null,
    val showLanguages: Boolean? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        val DEFAULT = AccountViewState()
    }
}

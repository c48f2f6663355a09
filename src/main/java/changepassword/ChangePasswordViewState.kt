/*
 * Immutable snapshot the change-password screen renders, with every field defaulting to an empty,
 * non-loading, error-free state.
 */
package changepassword

import app.core.errors.ErrorInfo
import userprofile.UserProfileBoImpl

data class ChangePasswordViewState(
    val profile: UserProfileBoImpl? = null,
    val showSuccessAlert: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object{
        val EMPTY: ChangePasswordViewState = ChangePasswordViewState()
    }
}

/*
 * Builds the view state from the latest combined values, running the error through handleError
 * only when one is present.
 */
package changepassword

import app.core.errors.ErrorInfo
import userprofile.UserProfileBoImpl

internal suspend fun ChangePasswordViewModel.combineState(
    profile: UserProfileBoImpl?,
    loadingFlagValue: Boolean,
    loading: Boolean,
    error: ErrorInfo<*>?,
) = ChangePasswordViewState(
    profile,
    loadingFlagValue,
    loading,
    error = if (error != null) handleError(error) else null
)

/*
 * Runs an authentication call while the view model's loading indicator is shown, then handles a
 * failed result. Any non-error result just hides the indicator. Error 56011 passes its data to
 * eventFlow for the social import path, and other errors go to errorManager, with 56006 and 56007
 * given localized messages first.
 */
package account.auth2

import app.resource.Result
import app.util3.ActivityUtils
import account2.SocialConnectResultData
import ro.ixnenia.bringo.ma.R
import userprofile.UserProfileBoImpl

class AuthJobRunner(
    private val viewModel: AuthViewModel,
    private val onSuccess: suspend () -> Result<UserProfileBoImpl>
) {

    suspend fun run() {
        val context = viewModel.context

        viewModel.loadingState.show()

        // The supplied lambda is the actual auth call, and its result picks the branch below.
        val result = onSuccess()

        if (result !is Result.ResultError) {
            viewModel.loadingState.hide()
            return
        }

        val error = result.error

        // A null value means there is nothing to report. For example, 56006 yields a copy of the
        // error that keeps its other fields and swaps in the disabled-account text.
        val errorToReport = when (error.code) {
            // Social profile not found: continue with social import
            56011 -> {
                // Requires error data to be a SocialConnectResultData; the combiner then routes to
                // email confirmation or social login.
                viewModel.eventFlow.emit(error.data as SocialConnectResultData)
                null
            }

            // Account disabled
            56006 -> {
                error.copy(
                    message = ActivityUtils.getString(
                        context,
                        R.string.account_err_account_disabled
                    )
                )
            }

            // Anonymous account
            56007 -> {
                error.copy(
                    message = ActivityUtils.getString(
                        context,
                        R.string.account_err_anonymous_account
                    )
                )
            }

            else -> error
        }

        if (errorToReport != null) {
            viewModel.errorManager.report(errorToReport)
        }

        // The indicator is hidden after any report, on every error path.
        viewModel.loadingState.hide()
    }
}

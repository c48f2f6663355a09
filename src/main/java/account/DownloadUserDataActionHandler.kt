/*
 * Wraps UserAccountViewModel as a function over LogOutAction, so it can be passed where an action
 * callback is expected.
 */
package account

import accountaction.AccountAction
import common.LogOutAction
import useraccount.UserAccountViewModel

// Forwards only download requests to the view model
internal class UserDataActionHandler(
    private val viewModel: UserAccountViewModel
) : (LogOutAction) -> Unit {
    /**
     * Every other action type falls into the empty branch and is dropped.
     */
    override operator fun invoke(action: LogOutAction): Unit = when (action) {
        is AccountAction.ActionDownloadUserDataRequest -> viewModel.submitAction(action)

        else -> {}
    }
}

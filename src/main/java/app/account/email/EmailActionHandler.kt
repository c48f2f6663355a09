/*
 * Turns screen events into auth view model calls. A back event navigates up. A save event starts a
 * coroutine in the view model's scope to store the email, then navigates up at once without
 * waiting for it. Every other event goes to submitAction unchanged.
 */
package app.account.email

import account.auth2.AuthViewModel
import androidx.lifecycle.viewModelScope
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.launch

class EmailActionHandler(val viewModel: AuthViewModel) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> viewModel.navigateUp()
            is EmailAction.Save -> {
                val email = action.email
                // The email is stored in the background while the screen closes right away.
                viewModel.viewModelScope.launch {
                    viewModel.setMissingSocialPlatformEmailAddress(email)
                }
                viewModel.navigateUp()
            }
            else -> viewModel.submitAction(action)
        }
    }
}

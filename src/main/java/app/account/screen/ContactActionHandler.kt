/*
 * Routes contact-screen events to the view model. Opening the contact form becomes a navigation
 * call, and every other event is submitted unchanged.
 */
package app.account.screen

import app.account.help.ContactUsViewModelPreview
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.account.navigation.AccountNavigation

class ContactActionHandler(
    @JvmField val viewModel: ContactUsViewModelPreview,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is ContactAction.ContactUs -> {
                viewModel.navigate(AccountNavigation.ContactUsDestination.route)
            }

            else -> viewModel.submitAction(action)
        }
    }
}

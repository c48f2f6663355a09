/*
 * Builds a ContactUsViewModelPreview, which needs only the error and navigation managers, through
 * a static factory method callable from Java.
 */
package app.account.help

import app.core.errors.ErrorManager2
import compose.navigation.NavigationManager

class ContactUsViewModelFactory2() {
    companion object {
        @JvmStatic
        fun newInstance(
            errorManager: ErrorManager2,
            navigationManager: NavigationManager
        ) = ContactUsViewModelPreview(
            errorManager,
            navigationManager
        )
    }
}

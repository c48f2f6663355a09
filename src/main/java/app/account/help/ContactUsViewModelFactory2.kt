package app.account.help

import app.core.errors.ErrorManager2
import compose.navigation.NavigationManager
import dagger.internal.Factory

class ContactUsViewModelFactory2(): Factory {
    companion object {
        /**
         * This builds ContactUsViewModelPreview, not ContactUsViewModel, from just the error and
         * navigation managers.
         */
        @JvmStatic
        fun create(
            errorManager: ErrorManager2,
            navigationManager: NavigationManager
        ) = ContactUsViewModelPreview(
            errorManager,
            navigationManager
        )
    }
}

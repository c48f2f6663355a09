/*
 * A BaseViewModel with no extra state or actions, needing only error escalation and navigation.
 */
package app.account.help

import app.core.errors.ErrorEscalator
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager

class ContactUsViewModelPreview(
    errorManager: ErrorEscalator,
    navigationManager: NavigationManager
): BaseViewModel(errorManager, navigationManager)

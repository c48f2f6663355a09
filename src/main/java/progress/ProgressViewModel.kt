package progress

import app.core.errors.ErrorManager2
import app.policies.PoliciesInteractor
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager

/**
 * The view model that ProgressViewModelFactory builds for the view-model component (id 29). It
 * keeps the policies interactor its screen reads; error reporting and navigation come from
 * BaseViewModel.
 */
class ProgressViewModel(
    val policiesInteractor: PoliciesInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager)

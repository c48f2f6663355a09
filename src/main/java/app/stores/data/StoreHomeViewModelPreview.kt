/*
 * A view model with only base behaviour, needing just an error escalator and a navigation manager.
 */
package app.stores.data

import app.core.errors.ErrorEscalator
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager

class StoreHomeViewModelPreview(
    errorEscalator: ErrorEscalator,
    navigationManager: NavigationManager
) : BaseViewModel(errorEscalator, navigationManager)

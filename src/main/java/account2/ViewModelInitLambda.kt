/*
 * Refreshes the user profile when the view model starts, feeding results into its loading state
 * and data handler.
 */
package account2

import errors.ErrorManager
import kotlinx.coroutines.flow.collect
import loading.collectStateWith
import profilerefresh.ProfileRefreshUseCase
import usecase.invoke

/**
 * Initialize
 */
private suspend fun AccountViewModel.viewModelInitLambda(superErrorManager: ErrorManager) {
  // Refresh profile
  profileRefreshUseCaseProvider.get()?.run {
    // A null provider result skips the refresh; collect() suspends here until the flow completes,
    // with each datum going to handleData.
    invoke(ProfileRefreshUseCase.Params()).collectStateWith(
      loadingState = loadingState,
      errorManager = superErrorManager,
      onData = ::handleData
    ).collect()
  }
}

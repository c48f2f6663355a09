/*
 * Builds the account screen state from the profile, languages, connectivity and error, plus
 * settings values.
 */
package account2

import app.core.errors.ErrorInfo
import userprofile.UserProfileBoImpl

private suspend fun AccountViewModel.viewModelStateLambda(
  userProfile: UserProfileBoImpl?,
  languages: List<AnyLanguage>?,
  isConnected: Boolean,
  errorInfo: ErrorInfo?,
): AccountViewState {
  // Content shows only with more than one language: null or one language gives 0 or 1, so false.
  // Signed-in means a non-null profile; a null error stays null.
  return AccountViewState(
    promoGreetingMessage = settingsInteractor.getPromoGreetingMessage(),
    accountUser = userProfile,
    loyaltyProgramEnabled = settingsInteractor.isLoyaltyActiveForCurrentStore(),
    cacheEnabled = settingsInteractor.isCacheEnabled(),
    isSignedIn = userProfile != null,
    contentVisible = (languages?.size ?: 0) > 1,
    isConnected = isConnected,
    errorInfo = errorInfo?.handleError()
  )
}

/*
 * Maps the latest value of each onboarding input into an OnboardingViewState. It derives whether a
 * language is selected and whether the auth prompt can be skipped, and passes the other flags
 * through unchanged. A non-null error is first passed through the view model's handleError, and
 * the state holds whatever that returns. The built state is printed to standard output before it
 * is returned.
 */
package onboarding.data

import account.core.UserProfileBo
import app.core.errors.ErrorInfo
import app.languages2.LanguagesDataSource
import onboarding.data.OnboardingViewState.Step

class StateCombineContinuation (
    private val viewModel: OnboardingViewModel
) {
    suspend fun invoke(
        refreshLanguagesCompleted: Boolean,
        language: LanguagesDataSource?,
        user: UserProfileBo?,
        isAuthSkipped: Boolean,
        isAddressDefined: Boolean?,
        isNotificationsSkipped: Boolean,
        isAnalyticsSkipped: Boolean,
        isCookiesSkipped: Boolean,
        isMarketingSkipped: Boolean,
        step: Step?,
        isLoading: Boolean,
        error: ErrorInfo<*>?
    ): OnboardingViewState {
        // A null language source counts as not selected.
        val isLanguageSelected = language?.isSelected ?: false
        // Auth is still asked for without a user unless it was skipped, or when the user needs attention
        val isLoginSkipped = !(user == null && !isAuthSkipped || user != null && user.needsAttention)

        // isAddressDefined is nullable, and only an explicit true becomes true; null becomes
        // false.
        val state = OnboardingViewState(
            refreshLanguagesCompleted = refreshLanguagesCompleted,
            languageSelected =  isLanguageSelected,
            skipAskingForOnboardingAuth = isLoginSkipped,
            addressDefined = isAddressDefined == true,
            skipAskingForNotificationsPermission = isNotificationsSkipped,
            skipAskingForAnalyticsTrackingPreference = isAnalyticsSkipped,
            skipAskingForExternalMarketingPreference = isMarketingSkipped,
            skipPresentingCookiePolicyPreference = isCookiesSkipped,
            step = step,
            loading = isLoading,
            error = if (error != null) viewModel.handleError(error) else null
        )
        // Runs on every call, so each combined state appears in the output.
        println("OnboardingViewState $state")
        return state
    }

}

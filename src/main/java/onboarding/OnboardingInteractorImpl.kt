package onboarding

import account.core.AccountInteractor
import app.addresses.AddressesInteractor
import app.flow.combine.CombineSeven
import app.languages.LanguagesInteractor
import app.settings2.SettingsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Tells whether onboarding still has a step to show ([OnboardingNeededObserver] decides): it is
 * needed until a language is chosen, the user has signed in or skipped signing in, an address is
 * set, and the analytics, cookie-policy and marketing prompts have been answered.
 */
class OnboardingInteractorImpl(
    private val languagesInteractor: LanguagesInteractor,
    private val accountInteractor: AccountInteractor,
    private val addressesInteractor: AddressesInteractor,
    private val settingsInteractor: SettingsInteractor,
) : OnboardingProvider {
    @Suppress("UNCHECKED_CAST")
    override fun getOnboardingFlow(): CombineSeven = CombineSeven(
        arrayOf<Flow<Any>>(
            accountInteractor.getUserFlow().map { it != null },
            languagesInteractor.getLanguages().map { it.isSelected },
            settingsInteractor.getSkipAskingForOnboardingAuth(),
            addressesInteractor.getAddressesFlow(),
            accountInteractor.getNotifications(),
            settingsInteractor.getAnalyticsTrackingPreference().map { it != null },
            settingsInteractor.getSkipPresentingCookiePolicyPreference(),
        ),
        OnboardingNeededObserver(null) as suspend (Any, Any, Any, Any, Any, Any, Any) -> Any,
    )
}

/*
 * Feeds app state into the analytics and tracking SDKs for as long as this view model lives. On
 * construction it starts separate coroutines in viewModelScope. Three startup helpers are handed
 * this view model, loyalty cards and the selected language become tracking events, and one
 * currency event is sent. Marketing consent, combined with the signed-in user, is pushed to
 * Facebook, Firebase, AppsFlyer and CleverTap. Every tracking event goes through sendEvent onto
 * the analytics consent channel.
 */
package analytics.data

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import account.core.AccountInteractor
import app.addresses.AddressesInteractor
import app.analytics.Analytics
import app.analytics.TrackingEvent
import notifications.RegisterFcmTokenUseCase
import app.core.errors.ErrorManager2
import app.languages.LanguagesInteractor
import app.settings2.SettingsInteractor
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import loyalty.interactor.LoyaltyInteractor

class AnalyticsViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val appsFlyerLibProvider: Provider<AppsFlyerLib?>,
    val cleverTapProvider: Provider<CleverTapAPI?>,
    val addressesInteractor: AddressesInteractor,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val settingsInteractor: SettingsInteractor,
    accountInteractor: AccountInteractor,
    languagesInteractor: LanguagesInteractor,
    cleverTapPushFcmRegistrationTokenUseCase: RegisterFcmTokenUseCase,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
): BaseViewModel(errorManager, navigationManager) {

    private val seenKeys = LinkedHashSet<String>()

    /**
     * Emits the current user. A null value is read below as no signed-in user, which sets the
     * ad-related Firebase consents to DENIED.
     */
    val accountState = accountInteractor.getUserFlow()
    val accountEvents = accountInteractor.getSettings()
    private val localeFlow = languagesInteractor.getLanguages()
    private val consentFlow = settingsInteractor.marketingConsentFlow

    /** The analytics-tracking consent; MainActivity's AccountGate combines it with the user's phone check. */
    val stateFlow: kotlinx.coroutines.flow.Flow<Boolean> get() = consentFlow

    init {
        // Each startup runs in its own coroutine, so one long-running collector does not hold back
        // the others. All of them are cancelled when viewModelScope is cleared.
        viewModelScope.launch { AnalyticsViewModelStartup(
            this@AnalyticsViewModel, cleverTapPushFcmRegistrationTokenUseCase
        ).start() }

        viewModelScope.launch { ExtendedProfileStartup(this@AnalyticsViewModel).start() }

        viewModelScope.launch { AddressStartup(this@AnalyticsViewModel).start() }

        viewModelScope.launch {
            // Each emission resends the full list of vendor codes, not only what changed. For
            // example, two cards with codes A and B produce one event carrying [A, B].
            loyaltyInteractor.observeLoyaltyCards().collect { cards ->
                sendEvent(TrackingEvent.UserLoyaltyCards(cards.mapTo(ArrayList()) { it.vendorCode }))
            }
        }

        viewModelScope.launch {
            // Sent once per view model instance, with ignoreConsent false.
            sendEvent(TrackingEvent.Currency(ignoreConsent = false))
        }

        viewModelScope.launch {
            // Repeated equal emissions are dropped. A language is reported only if it is selected,
            // as its English display name (a selected ro locale gives "Romanian"). Otherwise null
            // is sent.
            localeFlow.distinctUntilChanged().collect { locale ->
                sendEvent(TrackingEvent.AppLocale(locale?.takeIf { it.isSelected }?.locale?.getDisplayLanguage(Locale.US)))
            }
        }

        // Propagates the marketing consent and the account state to the tracking SDKs.
        viewModelScope.launch {
            // The pair is compared as a whole by distinctUntilChanged. Switching from one
            // signed-in user to another, with consent unchanged, yields an equal pair and triggers
            // nothing.
            combine(consentFlow, accountState) { consent, user ->
                consent to if (user != null) {
                    FirebaseAnalytics.ConsentStatus.GRANTED
                } else {
                    FirebaseAnalytics.ConsentStatus.DENIED
                }
            }.distinctUntilChanged().collect { (consent, personalization) ->
                if (consent != null) {
                    FacebookSdk.setAutoLogAppEventsEnabled(consent)
                    FacebookSdk.setAdvertiserIDCollectionEnabled(consent)

                    val fb = Firebase.analytics
                    val consentMap = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
                    if (personalization != null) {
                        consentMap[FirebaseAnalytics.ConsentType.AD_STORAGE] = personalization
                    }
                    // Analytics storage follows the marketing consent, while the ad types follow
                    // sign-in state. For example, consent true with no user gives
                    // ANALYTICS_STORAGE GRANTED and the three ad types DENIED.
                    consentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = if (consent) {
                        FirebaseAnalytics.ConsentStatus.GRANTED
                    } else {
                        FirebaseAnalytics.ConsentStatus.DENIED
                    }
                    if (personalization != null) {
                        consentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA] = personalization
                    }
                    if (personalization != null) {
                        consentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = personalization
                    }
                    fb.setConsent(consentMap)

                    // Sent only after both SDKs have been updated with the same consent value.
                    sendEvent(TrackingEvent.AnalyticsTracking(consent))
                }

                // The provider is queried on every pair. A null result skips the call.
                val appsFlyerLib = appsFlyerLibProvider.get()
                appsFlyerLib?.stop(true, context)

                val api = cleverTapProvider.get()
                api?.setOptOut(false)
            }
        }
    }


    /**
     * Common path for every collector above. It suspends for as long as the channel's send
     * suspends.
     */
    suspend fun sendEvent(event: TrackingEvent) {
        analytics.consentChannel.send(event)
    }
}

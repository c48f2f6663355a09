/*
 * Backs the marketing preference screens. One state flow merges the stored profile, the loading
 * flag and the current error. processAction turns each user action into a profile update, an
 * analytics event or a navigation. Every update goes through updateProfile with a completion
 * callback, and all callbacks share the initialized flag, so only the first completed answer pops
 * a screen.
 */
package marketing

import account.domain.ProfileUpdateUseCase
import account.marketing.MarketingPreferenceAction
import account.profileupdate.ProfileUpdateParams
import account2.ProfileRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.params.ContactDetailsRequest
import app.analytics.params.UserIdStringParam
import app.analytics.params.VisitorEmailParam
import app.analytics.params.VisitorFirstNameParam
import app.analytics.params.VisitorLastNameOrRun
import app.analytics.params.VisitorPhoneParam
import app.core.errors.ErrorManager2
import app.flow.combine.toHexString
import app.resource.collectState
import app.ui.lazylist.UiEvent
import app.usecase.invoke
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import java.security.MessageDigest
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase
import ro.ixnenia.bringo.account.navigation.AccountNavigation

class MarketingPreferenceViewModel(
    savedStateHandle: SavedStateHandle,
    accountRepository: ProfileRepository,
    private val profileUpdateUseCaseProvider: Provider<ProfileUpdateUseCase>,
    private val analytics: Analytics,
    private val navigationGraphProvider: NavigationGraph,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * Set by whichever completion callback runs first; after that no callback of this view model
     * pops the back stack again.
     */
    var initialized = false

    val profileFlow = accountRepository.observeLocalProfile()

    /**
     * Recomputed whenever any source emits, with errors passed through handleError first. Upstream
     * collection continues for 5 seconds after the last subscriber leaves. Readers see EMPTY, with
     * no profile, until the first combination arrives.
     */
    val state: StateFlow<MarketingPreferenceViewState> = combine(
        profileFlow,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { profile, loading, error ->
        MarketingPreferenceViewState(
            profile = profile,
            loading = loading,
            error = error?.let { handleError(it) }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = MarketingPreferenceViewState.EMPTY
    )

    /**
     * Suspends until the update's result flow is fully collected. Loading and errors are reported
     * through collectState, and updateFunction goes to ProfileUpdateCollector.
     */
    private suspend fun updateProfile(params: ProfileUpdateParams, updateFunction: () -> Unit) {
        val updateUseCase = profileUpdateUseCaseProvider.get() ?: return
        // While the state holds no profile, for example while it is still EMPTY, nothing is sent
        // and the callback is never handed on.
        state.value.profile ?: return

        updateUseCase(params)
            .collectState(loadingState, errorManager)
            .collect(ProfileUpdateCollector(updateFunction))

    }

    private fun consentUpdateCallback() {
        // The consent's own screen is left once it is answered; the settings stay.
        if (!initialized) popBackStack(AccountNavigation.ExternalMarketingPreferenceDestination.route, inclusive = true)
        initialized = true
    }

    /**
     * The completion of a marketing-preference answer: the question's screen is left, whichever the
     * answer (with a next step that the sign-in may have opened over it already). The settings'
     * switches mark the view model initialized first, so the settings stay.
     */
    inner class MarketingPreferenceCallback : () -> Unit {
        override fun invoke() {
            // Both callbacks read and set the same flag, so at most one of the two destinations is
            // popped per view model.
            if (!initialized) popBackStack(AccountNavigation.MarketingPreferenceDestination.route, inclusive = true)
            initialized = true
        }
    }

    override suspend fun processAction(action: UiEvent) {
        // Each opt-out action sets a single flag to false; OptOutPush turns off profile transfer.
        // Any other event falls through to BaseViewModel.
        when (action) {
            is MarketingPreferenceAction.ConsentsUpdate ->
                updateProfile(
                    ProfileUpdateParams(
                        externalProfileEnrichmentEnabled = action.enrichment,
                        externalCommunicationEnabled = action.communication,
                        externalProfileTransferEnabled = action.transfer
                    ),
                    ::consentUpdateCallback
                )

            is MarketingPreferenceAction.AcceptPolicy -> {
                // The update has finished before the event below is built, and the event is sent
                // even when updateProfile returned early.
                updateProfile(
                    ProfileUpdateParams(acceptMarketingPolicy = action.accept),
                    MarketingPreferenceCallback()
                )
                if (action.accept) {
                    val paramsBuilder = ContactDetailsRequest.ContactDetailsParams.ContactDetailsParamsBuilder()
                    val userProfile = state.value.profile
                    // Without a profile, the builder keeps its defaults and no hashed user id is
                    // added, but the event still goes out.
                    if (userProfile != null) {
                        paramsBuilder.customerId = userProfile.id
                        paramsBuilder.firstName = userProfile.firstName
                        paramsBuilder.lastName = userProfile.lastName
                        paramsBuilder.phoneNumber = userProfile.phoneNumber
                        paramsBuilder.email = userProfile.email
                    }
                    val requestBuilder = ContactDetailsRequest.ContactDetailsRequestBuilder(ContactDetailsRequest.ContactDetailsParams(paramsBuilder))
                    requestBuilder.name = "newsletter_subscription"
                    // The user id is only sent as a SHA-256 hash
                    requestBuilder.params.customerId?.toString()?.let { userId ->
                        kotlin.runCatching {
                            // A failed hash is swallowed by runCatching and a null customer id
                            // skips hashing. In both cases the event carries no user id parameter.
                            MessageDigest.getInstance("SHA-256")
                                .digest(userId.toByteArray())
                                .toHexString()
                        }.getOrNull()
                    }?.let { id ->
                        requestBuilder.addParam(UserIdStringParam(id))
                    }
                    requestBuilder.addParam(VisitorFirstNameParam(requestBuilder))
                    requestBuilder.addParam(VisitorLastNameOrRun(requestBuilder, 0))
                    requestBuilder.addParam(VisitorPhoneParam(requestBuilder))
                    requestBuilder.addParam(VisitorEmailParam(requestBuilder))
                    analytics.sendEvent(ContactDetailsRequest(requestBuilder))
                }
            }

            is MarketingPreferenceAction.OpenPrivacyPolicy -> {
                // A missing graph entry, or one of another type, throws IllegalStateException
                // instead of navigating.
                val policyDestination =
                    (navigationGraphProvider.destinations[PolicyNavigationBase::class.java] as? PolicyNavigationBase)
                        ?: throw IllegalStateException("Unable to find '${PolicyNavigationBase::class.java}' destination.")
                navigate(policyDestination.node.buildRoute("privacy-policy"), NavigationOptions())
            }

            is MarketingPreferenceAction.OptOutCommunication ->
                updateProfile(
                    ProfileUpdateParams(externalCommunicationEnabled = false),
                    MarketingPreferenceCallback()
                )

            is MarketingPreferenceAction.OptOutEnrichment ->
                updateProfile(
                    ProfileUpdateParams(externalProfileEnrichmentEnabled = false),
                    MarketingPreferenceCallback()
                )

            is MarketingPreferenceAction.OptOutPush ->
                updateProfile(
                    ProfileUpdateParams(externalProfileTransferEnabled = false),
                    MarketingPreferenceCallback()
                )

            else -> super.processAction(action)
        }
    }
}

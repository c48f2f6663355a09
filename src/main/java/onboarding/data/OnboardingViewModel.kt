/*
 * Drives onboarding by merging twelve sources and passing them to StateCombineContinuation to
 * build the screen state. The sources are the language list, the user, stored settings and account
 * preferences, addresses, the current step, loading and errors. Each handled AuthEvent first
 * writes the step flow, which the merged state reads, and then navigates to that step's route.
 * Navigation mostly goes through subgraphs looked up by class in the navigation graph provider,
 * and a missing subgraph throws. Any other action goes to the base view model.
 */
package onboarding.data

import account.core.AccountInteractor
import androidx.lifecycle.viewModelScope
import app.addresses.AddressesInteractor
import app.core.errors.ErrorManager2
import app.flow.combine.combine
import app.languages.LanguagesInteractor
import app.languages5.ComposeDestination
import app.resource.Result
import app.config3.ConfigBase
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.auth.AuthEvent
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph

class OnboardingViewModel(
    private val languagesInteractor: LanguagesInteractor,
    private val accountInteractor: AccountInteractor,
    private val addressesInteractor: AddressesInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val navigationGraphProvider: NavigationGraph,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager
) {

    /**
     * Null until the first handled AuthEvent; each handled event overwrites it.
     */
    private val step = MutableStateFlow<OnboardingViewState.Step?>(null)
    /**
     * Starts false and turns true once observeLanguageChanges emits anything other than
     * Result.Loading. Nothing sets it back, and the combine receives it as languagesLoaded.
     */
    private val loadingFlow = MutableStateFlow(false)
    private val languages = languagesInteractor.getLanguages()
    private val accountFlow = accountInteractor.getUserFlow()
    private val notifications = settingsInteractor.getSkipNotificationsPermissionFlow()

    /**
     * Only its nullness reaches the state, so any stored choice counts as set.
     */
    private val analyticsTrackingPreference = settingsInteractor.getAnalyticsTrackingPreference()
    private val addresses = addressesInteractor.getAddressesPagingSource()
    private val skipAskingForOnboardingAuth = settingsInteractor.getSkipAskingForOnboardingAuth()

    private val skipPresentingCookiePolicyPreference =
        settingsInteractor.getSkipPresentingCookiePolicyPreference()

    private val skipAskingForExternalMarketingPreference =
        accountInteractor.getNotifications()

    /**
     * Properties and init blocks run in declaration order, so loadingFlow is already initialised
     * when this collector is launched, and the launch happens before state is built.
     */
    init {
        viewModelScope.launch {
            languagesInteractor.observeLanguageChanges().collect {
                // Every non-Loading emission, whatever its outcome, sets the flag; later emissions
                // just write true again.
                if (it !is Result.Loading<*>) loadingFlow.value = true
            }
        }
    }

    /**
     * The lambda's parameters follow the order of the sources, but the continuation takes them in
     * another order, with skipAuth before hasAddresses and the notifications value before the
     * analytics flag. Keep the call aligned with its signature. The initial value comes from
     * runBlocking, which blocks the constructing thread until the default state is built.
     */
    val state = combine(
        loadingFlow,
        languages,
        accountFlow,
        analyticsTrackingPreference,
        addresses,
        skipAskingForOnboardingAuth,
        skipPresentingCookiePolicyPreference,
        skipAskingForExternalMarketingPreference,
        notifications,
        step,
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { languagesLoaded, language, accountUser, analyticsTrackingPreferenceSet, hasAddresses,
        skipAuth, skipCookiePolicy, skipExternalMarketing, notificationsAsked, currentStep, loading, error ->
        // A stored analytics choice (not null) means the prompt is not shown again. The settings'
        // flag holds the notifications-permission answer, the account's the marketing one.
        StateCombineContinuation(this).invoke(
            languagesLoaded, language, accountUser, skipAuth, hasAddresses, notificationsAsked,
            analyticsTrackingPreferenceSet != null, skipCookiePolicy, skipExternalMarketing,
            currentStep, loading, error
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2_000),
        runBlocking(EmptyCoroutineContext) {
            // Built from defaults only, so construction does not wait for any flow to emit; the
            // language arrives with the first combined value.
            StateCombineContinuation(this@OnboardingViewModel).invoke(
                false, null, null, false, null, false, false, false, false, null, false, null
            )
        }
    )

    // Looks up a navigation subgraph registered with the graph provider
    private inline fun <reified T : compose.navigation.NavDestination> findDestination(): T =
        navigationGraphProvider.destinations[T::class.java] as? T
            ?: throw IllegalStateException("Unable to find '${T::class.java}' destination.")

    /**
     * In every handled branch the step is written before any lookup, so if a lookup throws
     * IllegalStateException, step already holds the new value.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {

            is AuthEvent.LanguageSelected -> {
                // Set even if the ComposeDestination lookup below fails.
                step.value = OnboardingViewState.Step.LanguageSelector
                findDestination<ComposeDestination>().apply {
                    navigate("languages/select", NavigationOptions())
                }
            }
            is AuthEvent.AuthRequested -> {
                step.value = OnboardingViewState.Step.Auth
                // No subgraph lookup is made here, so this branch cannot throw for a missing
                // destination.
                navigate("onboarding/auth", NavigationOptions())
            }
            is AuthEvent.AddressRequested -> {
                step.value = OnboardingViewState.Step.AddressSetup
                // Looked up by class on each request; an unregistered subgraph throws before any
                // route is built.
                findDestination<AddressesNavigationSubgraph>().apply {
                    // The route comes from the subgraph's address sheet instead of a literal string
                    // as in the other branches.
                    navigate(previouslyUsedAddressesSheet.createRoute(false, false, ""), NavigationOptions())
                }
            }
            is AuthEvent.NotificationsPermissionRequested -> {
                step.value = OnboardingViewState.Step.AskForNotificationsPermission
                // The same ConfigBase lookup serves three branches, each using a different option:
                // tertiary for notifications, primary for analytics and secondary for the cookie
                // policy.
                findDestination<ConfigBase>().tertiaryOption.apply {
                    navigate("settings/notifications-permission", NavigationOptions())
                }
            }
            is AuthEvent.AnalyticsTrackingRequested -> {
                step.value = OnboardingViewState.Step.AnalyticsTrackingPreference
                // Primary option of the shared ConfigBase lookup; see the notifications branch.
                findDestination<ConfigBase>().primaryOption.apply {
                    navigate("settings/analytics-tracking-preference", NavigationOptions())
                }
            }
            is AuthEvent.ExternalMarketingRequested -> {
                step.value = OnboardingViewState.Step.AskForExternalMarketingPreference
                // externalMarketingPreferenceNode() is called on every request, and its result is
                // the receiver for the navigate call.
                findDestination<AccountNavigationSubgraph>().externalMarketingPreferenceNode().apply {
                    navigate("account/external-marketing-preference", NavigationOptions())
                }
            }
            is AuthEvent.CookiePolicyRequested -> {
                step.value = OnboardingViewState.Step.CookiePolicyPreference
                // Secondary option of the shared ConfigBase lookup.
                findDestination<ConfigBase>().secondaryOption.apply {
                    navigate("settings/cookie-policy-preference", NavigationOptions())
                }
            }

            else -> super.processAction(action)
        }
    }

}

/*
 * Drives the loading screen: it runs startup work, waits for it, and then decides whether to open
 * a deep link or go on to the stores. A link reaches analyze either from the saved navigation
 * argument or from a notification bundle via analyzeIntentData. The result of analyze is held
 * until loadingComplete is called, and only then is it published on goToNextScreenFlow. getState
 * merges onboarding, app-update, job-completion and that Uri into one LoadingViewState.
 * goToNextScreen then either sends the link or navigates to the stores. restartJobs reruns the
 * startup work on each connectivity event, and a performance trace spans the load.
 */
package ro.ixnenia.bringo.loading.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.perf.FirebasePerformance
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.activity.PendingIntentBuilder
import ro.ixnenia.bringo.loading.navigation.LoadingNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph
import onboarding.OnboardingProvider
import app.cart.OrdersInteractor
import app.stores.impl.StoresInteractor
import app.campaigns.CampaignsInteractor
import app.settings2.SettingsInteractor
import app.core.errors.ErrorEscalator
import app.viewmodel2.BaseViewModel
import app.util3.decodeBase64
import util.isOnboardingSuppressed
import loyalty.interactor.LoyaltyInteractor
import notification.FcmInteractor
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager

/**
 * Trace attribute key; once it is set, loadingComplete leaves the trace running.
 */
private const val ONBOARDING_REQUIRED = "onboarding_required"

class LoadingViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val fcmInteractor: dagger.Lazy<FcmInteractor>,
    private val settingsInteractor: SettingsInteractor,
    onboardingInteractor: OnboardingProvider,
    private val ordersInteractor: dagger.Lazy<OrdersInteractor>,
    private val loyaltyInteractor: dagger.Lazy<LoyaltyInteractor>,
    private val storesInteractor: dagger.Lazy<StoresInteractor>,
    private val campaignsInteractor: dagger.Lazy<CampaignsInteractor>,
    private val cleverTapProvider: javax.inject.Provider<CleverTapAPI>,
    private val navigationGraphProvider: NavigationGraph,
    errorManager: ErrorEscalator,
    navigationManager: NavigationManager,
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager
) {
    // The deep link arrives encoded; a value that cannot be decoded is treated as absent.
    private val navArgs = LoadingNavigationSubgraph.LoadingNavigationNode.NavArgs(
        savedStateHandle.get<String>("deepLink")?.let {
            runCatching { Uri.parse(decodeBase64(10, it)) }.getOrNull()
        }
    )
    /**
     * The timestamp makes each assignment a new value. StateFlow drops a value equal to its
     * current one, so without it the same link delivered twice would not be analyzed again.
     */
    private val navArgsFlow =
        MutableStateFlow(Pair(navArgs, System.currentTimeMillis()))
    /**
     * True only when onboarding is not suppressed for this context and the provider's flow reports
     * true.
     */
    private val onboardingNeededFlow =
        onboardingInteractor.onboardingFlow.map { !isOnboardingSuppressed(context) && it as Boolean }
    private val appUpdateNeededFlow = settingsInteractor.observeAppUpdateNeeded()
    /**
     * Set true once every restartJobs job has joined; nothing here sets it back to false.
     */
    private val allJobsCompletedFlow = MutableStateFlow(false)
    /**
     * Gate for forwarding the deep link: set true by loadingComplete and reset to false at the
     * start of each network-backed restartJobs.
     */
    private val loadingCompleteFlow = MutableStateFlow(false)
    /**
     * null means analysis has not run yet; afterwards it holds either the link or Uri.EMPTY when
     * there is none.
     */
    private val deepLinkAnalysisCompleteFlow = MutableStateFlow<Uri?>(null)
    /**
     * Receives the analyzed Uri only after loading completes; goToNextScreen sets it to Uri.EMPTY
     * once a link has been sent.
     */
    private val goToNextScreenFlow = MutableStateFlow<Uri?>(null)
    private val trace = FirebasePerformance.getInstance().newTrace("LoadingViewModel")

    /**
     * The upstream flows stay collected until 5 s after the last subscriber leaves, so a brief gap
     * without subscribers does not restart them; before the first combination, subscribers see
     * LoadingViewState.Empty.
     */
    private val state = combine(
        onboardingNeededFlow,
        appUpdateNeededFlow,
        allJobsCompletedFlow,
        goToNextScreenFlow,
    ) { onboardingNeeded, appUpdateNeeded, jobsCompleted, deepLinkData ->

        if (onboardingNeeded) {
            // This runs on every emission while onboarding is needed; loadingComplete only checks
            // whether the attribute is present.
            trace.putAttribute(ONBOARDING_REQUIRED, "true")
            logger.logDebug("onboarding required")
        }

        // Uri.EMPTY has an empty string form, so the no-link marker is not logged.
        if (deepLinkData != null && deepLinkData.toString() != "") {
            logger.logDebug("deep link: %s", deepLinkData)
        }

        LoadingViewState(
            onboardingNeeded = onboardingNeeded,
            appUpdateNeeded = appUpdateNeeded,
            allJobsCompleted = jobsCompleted,
            goToNextScreen = deepLinkData,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadingViewState.Empty)

    init {
        trace.start()

        viewModelScope.launch {
            // Forwards the Uri only while loading is complete and analysis has produced a value.
            // For example, if analysis yields a link first, nothing passes until loadingComplete
            // sets the flag, and then the link is emitted.
            loadingCompleteFlow.combine(deepLinkAnalysisCompleteFlow) { a, b ->
                Pair(a, b)
            }.filter {
                it.first && it.second != null
            }.map {
                it.second
            }.collect {
                goToNextScreenFlow.emit(it)
            }
        }

        viewModelScope.launch {
            // Calls analyze for the initial argument right away, and again each time
            // analyzeIntentData replaces the pair.
            navArgsFlow.collect {
                analyze(it.first.deepLink)
            }
        }

        viewModelScope.launch {
            // After 300 ms, every connectivity event restarts the startup jobs.
            delay(300)
            connectivityMonitor.eventsFlow.collect {
                restartJobs()
            }
        }
    }

    private fun analyze(uri: Uri?) {
        viewModelScope.launch {
            // A missing link becomes Uri.EMPTY, so the gate in init sees a non-null value and
            // loading can finish without a link.
            val deepLinkAnalyticData = uri ?: Uri.EMPTY
            deepLinkAnalysisCompleteFlow.emit(deepLinkAnalyticData)
        }
    }

    fun analyzeIntentData(bundle: Bundle) {
        // Only bundles with a type entry are examined; if the FCM interactor finds no link, the
        // current argument is kept.
        bundle.getString("type")?.let {
            fcmInteractor.get().extractDeepLink(bundle)?.let { uri ->
                println("navigate screen viewModel intent $uri")
                navArgsFlow.value =
                    Pair(
                        LoadingNavigationSubgraph.LoadingNavigationNode.NavArgs(
                            uri
                        ), System.currentTimeMillis()
                    )
            }
        }
    }

    fun getState() = state

    fun goToNextScreen(uri: Uri?) {
        val destinations = navigationGraphProvider.destinations
        // Both null and Uri.EMPTY mean no link and lead to the stores branch.
        if (uri != null && uri != Uri.EMPTY) {
            // The link is handed on once; the loading route then goes on to the stores, so Back
            // from the link's page leads there.
            goToNextScreenFlow.value = Uri.EMPTY
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val pendingIntentBuilder = PendingIntentBuilder(context)
            pendingIntentBuilder.addIntent(intent)
            // build takes uri.hashCode(); a null result means nothing is sent.
            pendingIntentBuilder.build(uri.hashCode())?.let { pendingIntent ->
                runCatching {
                    // A failed send is logged rather than rethrown, so this method still returns
                    // normally.
                    pendingIntent.send()
                }.onFailure {
                    logger.logException(it)
                }
            }
        } else {
            // CleverTap in-app notifications are resumed only on this branch, when no link is
            // being opened.
            cleverTapProvider.get()?.resumeInAppNotifications()

            val storeGraph = destinations[StoresNavigationSubgraph::class.java]

            if (storeGraph is StoresNavigationSubgraph) {
                // Popping up to the loading graph inclusively removes it from the back stack, so
                // Back from the stores does not return to loading. A missing loading graph throws
                // from inside this builder.
                navigate(storeGraph.route) {
                    val loadingGraph = destinations[LoadingNavigationSubgraph::class.java] as? LoadingNavigationSubgraph
                        ?: error("Unable to find '${LoadingNavigationSubgraph::class.java}' destination.")
                    popUpTo(loadingGraph.route) {
                        inclusive = true
                    }
                }
            } else {
                // error throws IllegalStateException, so a navigation graph without the stores
                // subgraph fails here.
                error("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
            }
        }
    }

    fun loadingComplete() {
        viewModelScope.launch {
            // When onboarding was flagged, the trace is left running here.
            if (trace.getAttribute(ONBOARDING_REQUIRED) == null) trace.stop()
            loadingCompleteFlow.emit(true)
        }
    }

    fun restartJobs() {
        // Offline, nothing is restarted and both flags keep their current values.
        if (connectivityMonitor.isNetworkAvailable()) {
            // Resetting first holds back any deep link until loadingComplete runs again.
            viewModelScope.launch { loadingCompleteFlow.emit(false) }

            val settingsRefreshJob = viewModelScope.launch {
                settingsInteractor.refreshSettings()
            }

            val checkNotificationsEnabledJob = viewModelScope.launch {
                val areEnabled = NotificationManagerCompat
                    .from(context)
                    .areNotificationsEnabled()
                settingsInteractor.setNotificationsEnabled(areEnabled)
            }

            val clearServiceUserAllocatedDisplayedAlertsJob = viewModelScope.launch {
                // The cutoff is exactly seven 24-hour days before now, in epoch ms. UTC has no
                // offset changes, so the argument is the current time minus 604,800,000.
                ordersInteractor.get().clearServiceUserAllocatedDisplayedAlerts(
                    ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC"))
                        .minusWeeks(1).toInstant().toEpochMilli()
                )
            }

            // Fetched once so the register job and the registration collector below use the same
            // instance.
            val fcmInteractorInstance: FcmInteractor = fcmInteractor.get()

            val fcmRegisterJob = viewModelScope.launch {
                fcmInteractorInstance.register()
            }

            val loyaltySyncJob = viewModelScope.launch {
                loyaltyInteractor.get().syncAccountLoyalty()
            }

            val storesPrimeJob = viewModelScope.launch {
                storesInteractor.get().storesAvailablePrime()
            }

            val campaignsPrimeJob = viewModelScope.launch {
                campaignsInteractor.get().primeCampaigns()
            }

            // The seven jobs run concurrently; joining them one after another still waits for all
            // of them, so the flag is set only when the slowest one ends.
            viewModelScope.launch {
                settingsRefreshJob.join()
                checkNotificationsEnabledJob.join()
                clearServiceUserAllocatedDisplayedAlertsJob.join()
                fcmRegisterJob.join()
                loyaltySyncJob.join()
                storesPrimeJob.join()
                campaignsPrimeJob.join()
                allJobsCompletedFlow.emit(true)

                // This collect does not return while registrationFlow stays open, so the coroutine
                // lives as long as the scope; each registration emission sets the flag true again.
                fcmInteractorInstance.registrationFlow().collect {
                    allJobsCompletedFlow.emit(true)
                }
            }
        }
    }
}

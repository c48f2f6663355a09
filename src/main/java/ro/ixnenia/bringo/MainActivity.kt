/*
 * Runs the app's start-up: it upgrades data left by an earlier installed version, then shows the
 * Compose UI behind a splash screen. onCreate restores the loading flag, installs the splash,
 * picks the theme and blocks on performMigrations before setting content. performMigrations reads
 * the last stored version, runs every step whose version range matches, and then stores the
 * current version code. isLoadingState is saved across recreation and cleared by
 * SplashDismissCoroutine. The pause and resume callbacks register and unregister the connectivity
 * monitor's network callback as a pair.
 */
package ro.ixnenia.bringo

import account.core.AccountInteractor
import account.core.UserProfileBo
import analytics.data.AnalyticsViewModel
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.addresses.AddressesInteractor
import app.languages.LanguagesInteractor
import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import app.settings2.ThemeMode
import app.util3.ActivityUtils
import clevertap.CleverTapAnalytics
import util2.ConnectivityMonitor
import app.logging2.Logger2
import app.cache2.DevToolsInteractor
import coil.ImageLoader
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.di2.AccountMigrationCoroutine
import app.di2.AppUpdateAnalyticsTask
import app.di2.ClearFlashCartFlagTask
import app.di2.MainActivityBase
import app.di2.MainActivityContent
import app.di2.MainActivityNetworkCheck
import app.di2.ReleaseUriPermissionsTask
import app.analytics.Analytics
import app.prefs.SharedPrefsManager
import push.PushNotificationsManager
import ro.ixnenia.bringo.ma.R
import services.AnalyticsManager
import compose.navigation.NavigationGraph
import app.providers.ProvidableMap
import app.core.errors.ErrorManager2
import compose.navigation.NavigationManager

class MainActivity : MainActivityBase() {

    @Inject
    lateinit var navigationGraphProvider: NavigationGraph

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var composableInstancesProvider: ProvidableMap

    @Inject
    lateinit var languagesInteractor: LanguagesInteractor

    @Inject
    lateinit var accountInteractor: AccountInteractor

    @Inject
    lateinit var addressesInteractor: AddressesInteractor

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    @Inject
    lateinit var devToolsInteractor: DevToolsInteractor

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var localeProvider: Provider<CleverTapAnalytics>
    @Inject
    lateinit var pushTokenProvider: Provider<PushNotificationsManager>

    @Inject
    lateinit var connectivityMonitor: ConnectivityMonitor

    @Inject
    lateinit var errorDispatcher: ErrorManager2

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Created lazily by viewModels() and scoped to this activity; StartupDelayCoroutine is what
     * first reads it.
     */
    internal val viewModel: AnalyticsViewModel by viewModels()

    /**
     * Set in onCreate from the saved bundle, set to false by SplashDismissCoroutine, and written
     * back out in onSaveInstanceState.
     */
    var isLoadingState = true

    /**
     * Each step runs only when the stored version falls in its half-open range, so one start can
     * run several steps. For example, a stored 30050 runs the 30051, 30083, 30084, 30093 and 30116
     * steps but not the 30028 step.
     */
    private suspend fun performMigrations() {
        // SharedPreferences.getLong throws ClassCastException when the key holds a different type,
        // which is why the read is wrapped and then retried as an Int; if both reads fail the
        // result is 0.
        val appVersion = runCatching {
            sharedPrefsManager.preferences.getLong("appVersion", 0L)
        }.let { result ->
            if (result.isSuccess) {
                result.getOrDefault(0L)
            } else {
                // The stored version may have been written as an Int
                runCatching {
                    sharedPrefsManager.preferences.getInt("appVersion", 0)
                }.getOrNull()?.toLong() ?: 0L
            }
        }
        val appVersionCode = sharedPrefsManager.preferences.getInt(PREFS_KEY_APP_VERSION_CODE, 0).toLong()
        // In effect this takes appVersion whenever it is non-zero and otherwise falls back to
        // appVersionCode. For example, appVersion 0 with a code of 29000 gives 29000, which lands
        // in the first range below.
        val version = if (appVersion == appVersionCode && appVersion > 0L || appVersion != 0L) {
            appVersion
        } else {
            appVersionCode
        }
        println("xxx performMigrations version:$version")

        // Versions 1 to 29999 hold their data in the older preference keys, so every value must be
        // read and handed on before sharedPrefsManager.prefs is cleared at the end of this block.
        if (version in 1L..<30000L) {
            sharedPrefsManager.preferences.getString(PREFS_KEY_AUTHORIZATION, null)
                ?.takeIf { it.isNotBlank() }
                ?.let { accountInteractor.updatePassword(it) }

            sharedPrefsManager.preferences.getString(PREFS_KEY_BROWSING_ADDRESS, null)
                ?.takeIf { it.isNotBlank() }
                ?.let { addressesInteractor.migrateAddressJson(it) }

            val showFirebaseTrackingConsentAlert = sharedPrefsManager.preferences.getBoolean(
                PREFS_KEY_SHOW_FIREBASE_TRACKING_CONSENT_ALERT, true
            )
            // Holds whether the show-alert key exists at all in sharedPrefsManager.prefs, not the
            // stored value; the same holds at 159.
            val firebaseTrackingEnabled = sharedPrefsManager.prefs.contains(
                PREFS_KEY_SHOW_FIREBASE_TRACKING_CONSENT_ALERT
            )
            val isFirebaseTrackingEnabled = sharedPrefsManager.preferences.getBoolean(
                PREFS_KEY_FIREBASE_TRACKING_ENABLED, false
            )

            val showFbTrackingConsentAlert = sharedPrefsManager.preferences.getBoolean(
                PREFS_KEY_SHOW_FB_TRACKING_CONSENT_ALERT, true
            )
            val fbTrackingEnabled = sharedPrefsManager.prefs.contains(
                PREFS_KEY_SHOW_FB_TRACKING_CONSENT_ALERT
            )
            val isFbTrackingEnabled = sharedPrefsManager.preferences.getBoolean(
                PREFS_KEY_FB_TRACKING_ENABLED, false
            )

            // Runs only when both show-alert flags are stored as false. For example, Firebase
            // enabled true and Fb enabled false give setTrackingEnabled(true).
            if (!(showFirebaseTrackingConsentAlert || showFbTrackingConsentAlert)) {
                settingsInteractor.setTrackingEnabled(
                    isFirebaseTrackingEnabled || isFbTrackingEnabled
                )

                // Marked as shown when either show-alert key was present.
                settingsInteractor.setTrackingConsentShown(firebaseTrackingEnabled || fbTrackingEnabled)
            }

            // Manage Cookies Consent alert
            val showCookiesMarketingConsentAlert = sharedPrefsManager.preferences.getBoolean(
                PREFS_KEY_SHOW_COOKIES_CONSENT_ALERT, true
            )

            if (!showCookiesMarketingConsentAlert) {
                settingsInteractor.dismissCookiesConsentAlert()
            }

            // Delete the Bringo.db3 database if it exists
            File(applicationInfo.dataDir + "/databases/Bringo.db3").let {
                if (it.exists()) {
                    it.delete()
                }
            }

            // Clear the preferences held in sharedPrefsManager.prefs
            sharedPrefsManager.prefs.edit().clear().apply()
        }

        if (version in 30000L..<30028L) {
            languagesInteractor.updateLanguage()
            addressesInteractor.setNegativeLongitude()
        }

        if (version in 30000L..<30051L) {
            accountInteractor.refreshUser()
        }

        // These three steps run in their own scopes, so runBlocking in onCreate does not wait for
        // them and they may still be running after the UI appears.
        if (version in 30000L..<30083L) {
            CoroutineScope(SupervisorJob() + dispatchers.io).launch {
                AccountMigrationCoroutine(this@MainActivity).invoke()
            }
        }

        if (version in 30000L..<30084L) {
            CoroutineScope(SupervisorJob() + dispatchers.io).launch {
                ClearFlashCartFlagTask(this@MainActivity, null).invokeSuspend(Unit)
            }
        }

        if (version in 30000L..<30093L) {
            CoroutineScope(SupervisorJob() + dispatchers.io).launch {
                ReleaseUriPermissionsTask(this@MainActivity).run(null)
            }
        }

        // Version 0 means no usable stored version was found, so a fresh install also refreshes
        // its languages.
        if (version == 0L || version in 30000L..<30116L) {
            languagesInteractor.refreshLanguages()
        }

        // Afterwards the current version code is stored under appVersion, so the next start reads
        // it and skips every range below it.
        CoroutineScope(dispatchers.io).launch {
            AppUpdateAnalyticsTask(version, this@MainActivity).run()
        }

        // Store the current app version
        sharedPrefsManager.preferences.edit().putLong(
            "appVersion", ActivityUtils.getAppVersionCode(this)
        ).apply()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh start has no bundle, so null != false gives true; after recreation the saved
        // flag is used.
        isLoadingState = savedInstanceState?.getBoolean(
            IS_LOADING_STATE_KEY, true
        ) != false

        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        // The splash screen stays up for as long as this condition object reports true.
        // installSplashScreen is called before super.onCreate because the splashscreen library
        // expects that order.
        splashScreen.setKeepOnScreenCondition(MainActivityNetworkCheck(this))

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Forcing the light theme here matches DarkModeEmitter, which also reports false whenever
        // this dev-tools check is off.
        if (!devToolsInteractor.isDarkThemeEnabled()) {
            setTheme(R.style.Theme_BringoForceLight)
        }

        // Blocks the main thread until every migration step that is not launched in its own scope
        // has finished, so the content below sees migrated data.
        runBlocking {
            performMigrations()
        }

        // Called only after the migrations, including any refreshLanguages call they made.
        languagesInteractor.reset()

        setContent { MainActivityContent(this)() }
    }

    /**
     * The safe cast yields null if the service is missing; onPause and onResume then skip the
     * registration call instead of throwing.
     */
    private val Context.connectivityManager: ConnectivityManager?
        get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link that reaches the open app (a push's tap, the screen a link resolves to) goes to
        // its navigation graph; a start with a link is handled by the graph as it is set up.
        intent.data?.let { navigationManager.navigate(it) }
    }

    override fun onPause() {
        // Unregisters the same callback object that onResume registered, so it gets network
        // updates only while the activity is resumed.
        val callback = connectivityMonitor.callback
        connectivityMonitor.context.connectivityManager?.unregisterNetworkCallback(callback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val callback = connectivityMonitor.callback
        if (callback == connectivityMonitor.callback) {
            connectivityMonitor.count.value = 0
        }
        // Without a ConnectivityManager the callback is not registered, and onPause then also
        // skips unregistering it.
        val connectivityManager = connectivityMonitor.context.connectivityManager ?: return
        // Only networks that have internet and have passed validation are reported to the
        // monitor's callback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build(),
            callback
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back at the start of onCreate, so a recreated activity keeps a loading flag that
        // has already been cleared.
        outState.putBoolean(IS_LOADING_STATE_KEY, isLoadingState)
        super.onSaveInstanceState(outState)
    }

// --------------------- Internal Classes ---------------------

    class DarkModeCollector(private val activity: MainActivity, private val isDark: Boolean) {

        private class DarkModeEmitter(private val state: ProduceStateScope<Boolean>, private val activity: MainActivity, private val isDark: Boolean) :
            FlowCollector<ThemeMode> {
            override suspend fun emit(value: ThemeMode) {
                // When the dev-tools dark theme is off the result is always false. Otherwise LIGHT
                // gives false, DARK gives true, and any other mode falls back to the isDark passed
                // in.
                state.value = if (activity.devToolsInteractor.isDarkThemeEnabled()) {
                    when (value) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> isDark
                    }
                } else {
                    false
                }
            }
        }

        /**
         * Suspends for as long as the theme-mode flow keeps emitting, and writes each mapped value
         * into the produceState scope.
         */
        suspend operator fun invoke(state: ProduceStateScope<Boolean>) {
            activity.settingsInteractor.observeThemeMode().collect(
                DarkModeEmitter(state, activity, isDark)
            )
        }
    }

    class EnableBenefitsCombiner {
        suspend operator fun invoke(firebaseTracking: Boolean, isUserVerified: Boolean?): Boolean {
            // A null verification counts as allowed. For example, (true, null) gives true, (true,
            // false) gives false, and tracking off always gives false.
            return firebaseTracking && isUserVerified != false
        }
    }

    /**
     * A cold flow: each collect subscribes to the source afresh and emits every profile's
     * phoneValid, or null when the profile is null.
     */
    class ThemeFlowCollector(private val source: Flow<UserProfileBo?>) : Flow<Boolean?> {

        private class ThemeFlowMapper(private val downstream: FlowCollector<Boolean?>) :
            FlowCollector<UserProfileBo?> {
            override suspend fun emit(value: UserProfileBo?) {
                downstream.emit(value?.phoneValid)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            source.collect(ThemeFlowMapper(collector))
        }
    }

    class SplashDismissCoroutine(private val activity: MainActivity, private val isLoading: MutableState<Boolean>) {
        suspend operator fun invoke() {
            // The activity flag is cleared immediately; isLoading is set only after the 110 ms
            // wait. If the coroutine is cancelled during the wait, isLoading is never set.
            activity.isLoadingState = false
            delay(110)
            isLoading.value = true
        }
    }

    class StartupDelayCoroutine(private val activity: MainActivity) {
        suspend operator fun invoke() {
            // If the coroutine is cancelled during this wait, the view model is not touched.
            delay(100)
            // Touching the property creates the view model if needed
            activity.viewModel
        }
    }

    private companion object {

        /**
         * Bundle key shared by onCreate and onSaveInstanceState.
         */
        const val IS_LOADING_STATE_KEY = "IS_LOADING_STATE_KEY"

        /**
         * This key is read for every start, as the fallback version; the keys below are read only
         * by the step for versions 1 to 29999.
         */
        const val PREFS_KEY_APP_VERSION_CODE = "ro.ixnenia.bringo.ma.PREFS_KEY_APP_VERSION_CODE"
        const val PREFS_KEY_AUTHORIZATION = "ro.ixnenia.bringo.ma.PREFS_KEY_AUTHORIZATION"
        const val PREFS_KEY_BROWSING_ADDRESS = "ro.ixnenia.bringo.ma.PREFS_KEY_BROWSING_ADDRESS"
        const val PREFS_KEY_SHOW_FIREBASE_TRACKING_CONSENT_ALERT =
            "ro.ixnenia.bringo.ma.PREFS_KEY_SHOW_FIREBASE_TRACKING_CONSENT_ALERT"
        const val PREFS_KEY_FIREBASE_TRACKING_ENABLED = "ro.ixnenia.bringo.ma.PREFS_KEY_FIREBASE_TRACKING_ENABLED"
        const val PREFS_KEY_SHOW_FB_TRACKING_CONSENT_ALERT =
            "ro.ixnenia.bringo.ma.PREFS_KEY_SHOW_FB_TRACKING_CONSENT_ALERT"
        const val PREFS_KEY_FB_TRACKING_ENABLED = "ro.ixnenia.bringo.ma.PREFS_KEY_FB_TRACKING_ENABLED"
        const val PREFS_KEY_SHOW_COOKIES_CONSENT_ALERT = "ro.ixnenia.bringo.ma.PREFS_KEY_SHOW_COOKIES_CONSENT_ALERT"

    }

}

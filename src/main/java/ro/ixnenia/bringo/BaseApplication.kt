/*
 * Hilt application that supplies WorkManager's configuration. In onCreate it registers a process
 * lifecycle observer, optional StrictMode policies and CleverTap activity callbacks before the
 * base onCreate, then blocks on the injected connection check. initializeJob runs that same check
 * as a suspend call, with false as its second argument.
 */
package ro.ixnenia.bringo

import android.os.Build
import android.os.StrictMode

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import app.analytics.Analytics
import app.di2.AppLifecycleObserver
import app.di2.BringoApplicationBase
import app.locale2.LocaleListener
import app.logging2.ConnectionCheck
import app.logging2.Logger2
import app.prefs.SharedPrefsManager
import app.work.WorkerProviderFactory
import com.clevertap.android.sdk.ActivityLifecycleCallback
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltAndroidApp
open class BaseApplication : BringoApplicationBase(), Configuration.Provider {

    /**
     * Read only in onCreate and initializeJob, so it must be set before onCreate for the
     * StrictMode policies to apply.
     */
    var strictModeEnabled: Boolean = false

    var isInForeground: Boolean = false

    @Inject
    lateinit var sharedPrefsManager: SharedPrefsManager

    @Inject
    lateinit var languagesMigrationInteractor: LocaleListener

    @Inject
    lateinit var workerFactory: WorkerProviderFactory

    @Inject
    lateinit var analytics: dagger.Lazy<Analytics>

    @Inject
    lateinit var initializers: ConnectionCheck

    @Inject
    lateinit var logger: Logger2

    /**
     * Built anew on each read around the injected workerFactory.
     */
    final override val workManagerConfiguration: Configuration
        get() {
            val factory = workerFactory
            val configuration = Configuration.Builder().setWorkerFactory(factory)
            return configuration.build()
        }

    final override fun onCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))

        if (strictModeEnabled) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build())
        }

        // detectUnsafeIntentLaunch exists only from API 31 (S), so the version check keeps older
        // devices from failing on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && strictModeEnabled) {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectUnsafeIntentLaunch().build())
        }

        // Initialize Lifecycle Callback
        // The SDK sets its registered flag first, so a repeated onCreate in this process only logs
        // that the callbacks are already registered.
        ActivityLifecycleCallback.register(this)

        super.onCreate()

        // runBlocking holds the main thread until checkConnection returns; when strictModeEnabled
        // is true, the thread policy set above logs any disk or network access it makes.
        runBlocking {
            initializers.checkConnection(strictModeEnabled, true)
        }
    }

    suspend fun initializeJob() = initializers.checkConnection(strictModeEnabled, false)

    companion object {
        const val FLAG_NONE: Int = 0
    }
}

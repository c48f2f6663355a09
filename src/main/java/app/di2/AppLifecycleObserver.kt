/*
 * Handles process lifecycle events for the application. When a start arrives and the app is not
 * yet foreground, it sets the foreground flag, flushes the logger, picks a stored version code,
 * re-applies a saved language for codes 1 to 29999, and then waits for initializeJob. Every start
 * logs an "app_open" event, every stop logs an "app_close" event, and other events do nothing.
 */
package app.di2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.params.ListingOperation
import app.analytics.params.ListingOperation.ListingOperationRequest
import app.analytics.params.ListingOperation.ListingOperationResult
import app.analytics.params.SearchOperation
import app.analytics.params.SearchOperation.SearchOperationRequest
import app.analytics.params.SearchOperation.SearchOperationResult
import kotlinx.coroutines.runBlocking
import ro.ixnenia.bringo.BaseApplication

class AppLifecycleObserver(
    private val application: BaseApplication
) : LifecycleEventObserver {


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                with(application) {
                    if (!isInForeground) {
                        isInForeground = true
                        logger.flush()
                        // The stored "appVersion" may be an Int; read it that way when reading a Long fails
                        val appVersion = runCatching {
                            // Falls back to 0 when the Int read also fails, so a missing or
                            // mistyped value counts as unset.
                            sharedPrefsManager.preferences.getLong("appVersion", 0L)
                        }.getOrElse {
                            runCatching {
                                sharedPrefsManager.preferences.getInt("appVersion", 0)
                            }.getOrNull()?.toLong() ?: 0L
                        }
                        val appVersionCode =
                            sharedPrefsManager.preferences
                                .getInt("ro.ixnenia.bringo.ma.PREFS_KEY_APP_VERSION_CODE", 0).toLong()
                        // The condition reduces to appVersion != 0, so a nonzero appVersion wins
                        // and otherwise the Int code is used; for example, appVersion 0 and code
                        // 25 gives 25.
                        when {
                            (appVersion == appVersionCode && appVersion > 0L) || appVersion != 0L -> appVersion
                            else -> appVersionCode
                        }.let { preferredVersionCode ->
                            if (preferredVersionCode in 1L until 30000L) {
                                val language = sharedPrefsManager.preferences
                                    .getString("ro.ixnenia.bringo.ma.PREFS_KEY_APPLICATION_LANGUAGE", null)
                                    ?.takeIf { it.isNotBlank() }
                                if (language != null) {
                                    languagesMigrationInteractor.onLocaleChanged(language)
                                }
                            }
                        }
                        // Blocks the calling thread until initializeJob finishes, so the app_open
                        // event below is sent after it.
                        runBlocking { initializeJob() }
                    }
                    // Runs on every start, including when the app was already marked foreground.
                    analytics.get().trackEvent(
                        SearchOperation(
                            SearchOperationResult(SearchOperationRequest(0)).apply {
                                name = "app_open"
                            }
                        )
                    )
                }
            }


            Lifecycle.Event.ON_STOP -> {
                application.analytics.get()
                    .trackEvent(
                        ListingOperation(
                            ListingOperationResult(ListingOperationRequest(0)).apply {
                                name = "app_close"
                            }
                        )
                    )
            }

            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_ANY -> {
            }
        }
    }
}

package app.analytics.init

import app.di2.BringoApplicationBase
import app.logging2.FlushPolicy
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig

class CleverTapOptOutInitializer(
    val context: BringoApplicationBase
) : FlushPolicy {

    override suspend fun init(isDebug: Boolean) {
        suspendCleverTap(isDebug)
    }

    private fun suspendCleverTap(isDebug: Boolean) {
        val credentials = listOf("", "")
        // CleverTap is set up only when every credential is non-blank.
        val isConfigured = credentials.all { !it.isNullOrBlank() }

        if (isConfigured) {
            // instanceWithConfig may return null, so every later step is null-safe and becomes a
            // no-op.
            val clevertap = CleverTapAPI.instanceWithConfig(
                context,
                CleverTapInstanceConfig.createInstance(
                    context,
                    "",
                    "",
                    "eu1"
                ).apply {
                    setAnalyticsOnly(false)
                }
            )

            // The log level depends on whether this is a debug build.
            CleverTapAPI.setDebugLevel(if (isDebug) 2 else -1)

            clevertap?.setOptOut(false)

            // Failures, such as no App Inbox being shown, are only logged by CleverTap and never
            // stop initialization.
            clevertap?.dismissAppInbox()

            // In-app notifications are suspended only when the instance is not analytics-only.
            clevertap?.suspendInAppNotifications()

        }
    }
}

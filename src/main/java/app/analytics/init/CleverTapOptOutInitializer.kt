package app.analytics.init

import android.app.Activity
import app.di2.BringoApplicationBase
import app.logging2.FlushPolicy
import bg.o_2
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig
import app.clevertap.tasks.e0_2
import app.clevertap.tasks.m1_2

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
                CleverTapInstanceConfig(
                    m1_2.b(context),
                    "",
                    "",
                    "eu1",
                    false
                ).apply {
                    h = false
                    I = true
                }
            )

            // The log level depends on whether this is a debug build.
            CleverTapAPI.c = if (isDebug) 2 else -1

            // Posts the "setOptOut" task to CleverTap's async executor.
            clevertap?.let { it.b.s.b().b("setOptOut", e0_2(it, false)) }

            clevertap?.apply {
                // Any failure here, including a missing or cleared activity reference, is only
                // logged and never stops initialization.
                runCatching {
                    val activityRef = b.b.a
                    val activity = activityRef?.get() as Activity?
                        ?: throw IllegalStateException("AppInboxActivity reference not found")

                    // An activity that is already finishing is left alone, so finish is not called
                    // twice.
                    if (!activity.isFinishing) {
                        e().p(d(), "Finishing the App Inbox")
                        activity.finish()
                    }
                }.onFailure {
                    e().p(d(),
                        "Can't dismiss AppInbox, please ensure to call this method " +
                                "after the usage of cleverTapApiInstance.showAppInbox(). \n$it")
                }
            }

            clevertap?.apply {
                val coreState = b
                // In-app notifications are suspended only when the instance is not analytics-only,
                // as the else branch logs.
                if (!coreState.a.h) {
                    e().e(d(), "Suspending InApp Notifications...")
                    e().e(d(), "Please Note - InApp Notifications will be suspended " +
                            "till resumeInAppNotifications() is not called again")
                    val inAppController = coreState.k
                    inAppController.B = o_2.a_2.SUSPENDED
                    inAppController.w.p(inAppController.A, "InAppState is SUSPENDED")
                } else {
                    e().e(
                        d(),
                        "CleverTap instance is set for Analytics only! " +
                                "Cannot suspend InApp Notifications."
                    )
                }
            }

        }
    }
}

package app.loading

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.addresses.openFromAccount
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.di2.AppComponent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import ro.ixnenia.bringo.DeepLinkActivity
import ro.ixnenia.bringo.MainActivity
import stubs.server.ShopServer

// The start-up jobs besides the plain start: deep links, onboarding, and the server's forced-update
// and maintenance headers, each from the app's start against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {

    @After
    fun resetServer() {
        server.setSetting("androidForceUpdate", false)
        server.setSetting("androidCurrentVersion", 1)
        server.setSetting("maintenanceMode", false)
        server.setSetting("smartLookEnabled", false) // the onboarding's analytics answer
    }

    @Test
    fun deepLinkToAVendorOpensItsStoreFromAColdStart() {
        val closed = AppHarness.launch()
        closed.activity.finish()
        // The link is resolved against the server's stores and handed through the loading route,
        // whose jobs run first, to the store's home.
        val app = closed.open(Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://gotoapp/PHARMA")), followMillis = 10_000)
        assertTrue(app.screenText().toString(), app.waitForText("Santé"))
        assertFalse(app.screenText().any { "Fresh Market Maarif" in it })
    }

    @Test
    fun linksOfForeignHostsOrUnknownVendorsOpenTheStoreList() {
        var app = AppHarness.launch()
        // A link of another host reaches the activity only when handed to it by name (as a link SDK does).
        val foreign = Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/gotoapp/FRESH")).setClass(app.app, DeepLinkActivity::class.java)
        for (link in listOf(Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://gotoapp/NOSUCHVENDOR")), foreign)) {
            app.activity.finish()
            app = app.open(link, followMillis = 5_000)
            assertTrue(link.dataString, app.waitForText("Fresh Market Maarif"))
            assertTrue(link.dataString, app.screenText().any { "City Pharma Gauthier" in it })
        }
    }

    @Test
    fun aShopLinkWithNoPathOpensTheStoreList() {
        val app = AppHarness.launch()
        app.activity.finish()
        // No path matches the link filters, so it comes by name, as from a link SDK.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/")).setClass(app.app, DeepLinkActivity::class.java)
        val opened = app.open(link, followMillis = 5_000)
        assertTrue(opened.screenText().toString(), opened.waitForText("Fresh Market Maarif"))
    }

    // Back leaves a linked page for the stores, and nothing opens it again; a second link opens
    // its own page, whose Add leaves it for the stores.
    @Test
    fun aLinkedPageIsLeftOnceAndASecondLinkOpensItsOwn() {
        var app = AppHarness.launch(signedIn = true)
        app = app.open(Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://gotoapp/FRESH/product?code=BANANES-1KG")), followMillis = 10_000)
        assertTrue(app.screenText().toString(), app.waitForText("Bananes 1 kg"))
        app.back()
        assertTrue(app.screenText().toString(), app.waitForText("Fresh Market Maarif"))
        app.idle(2000)
        assertTrue(app.screenText().toString(), app.screenText().none { "Bananes 1 kg" in it })
        app = app.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/voucher/add?code=FRESH20")), followMillis = 10_000)
        assertTrue(app.screenText().toString(), app.waitForText("Add voucher"))
        app.click("Add")
        assertTrue(app.screenText().toString(), app.waitForText("The voucher was added") && app.waitForText("Fresh Market Maarif"))
    }

    /** Waits for [shows], lets the screen settle in, then clicks [click]. */
    private fun AppHarness.step(shows: String, click: String?) {
        assertTrue(screenText().toString(), waitForText(shows))
        idle(1000)
        click?.let { click(it) }
    }

    /** Notifications are off on the device (the permission not granted). */
    private val notificationsOff: (AppComponent) -> Unit = {
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    }

    /** Starts the app as a new user (no saved address, not an automated run; [signedIn] before the start): language and cookie steps by clicks. */
    private fun newUserAtWelcome(signedIn: Boolean = false, beforeStart: (AppComponent) -> Unit = {}): AppHarness =
        AppHarness.launch(address = null, signedIn = signedIn, automatedRun = false, beforeStart = beforeStart).apply {
            step("Français", "Français") // the server's French locales, the first one chosen
            click("Language")
            step("We use cookies", "I understand")
        }

    @Test
    fun newUserGoesThroughTheOnboardingToTheStoreList() {
        var app = newUserAtWelcome(beforeStart = notificationsOff)
        app.step("Welcome to", "Sign in")
        app.step("Forgot your password?", null)
        app.type(0, AppHarness.DEMO_EMAIL)
        app.type(1, AppHarness.DEMO_PASSWORD)
        app.click("Sign in")
        app.step("Marketing preferences", "No, thanks")
        app.step("Data transfer to partners", "Confirm selection") // the partners' consents, never answered by the seed customer
        app.step("Previously used addresses", "Maison")
        app.step("Get notified about your orders", "Not now")
        app.step("anonymous usage data", "Allow")
        // The store list, with the stores that the server sends for the address chosen.
        assertTrue(app.screenText().toString(), app.waitForText("Fresh Market Maarif"))
        assertTrue(app.screenText().any { "City Pharma Gauthier" in it })
        // Each prompt's answer is stored, so none is asked again.
        val settings = runBlocking { app.component.settingsRepositoryProvider.get().localDataSource.loadSettings() }
        assertEquals(listOf(true, true, true, true), settings.run {
            listOf(skipPresentingCookiePolicyPreference, skipAskingForNotificationsPermissionPreference,
                skipAskingForAnalyticsTrackingPreference, analyticsTrackingEnabled)
        })
        val address = runBlocking { app.component.addressesInteractorProvider.get().getAddressesFlow().first().getOrNull() }
        assertEquals(11L, address?.addressId)
        // The onboarding is done: a second start goes straight to the store list.
        app.activity.finish()
        app = app.open(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName)!!)
        assertTrue(app.screenText().toString(), app.waitForText("Fresh Market Maarif"))
        app.idle(3000) // the start's jobs settle before the next test opens the app again
        assertTrue(app.screenText().toString(), app.screenText().any { "Fresh Market Maarif" in it })
    }

    // Signed in already: "Allow notifications" asks the system for the permission; once the user
    // allows it there, the prompt closes and the next step follows.
    @Test
    fun onboardingNotificationsPromptAsksForThePermission() {
        val app = newUserAtWelcome(signedIn = true, beforeStart = notificationsOff)
        app.step("Previously used addresses", "Maison")
        app.step("Get notified about your orders", "Allow notifications")
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(app.screenText().toString(), app.waitForText("anonymous usage data"))
    }

    // "Allow" on the analytics prompt is reported to the analytics trackers a second later, after
    // the prompt has closed for the next step.
    @Test
    fun onboardingAnalyticsAllowIsReported() {
        val app = newUserAtWelcome(signedIn = true)
        @Suppress("UNCHECKED_CAST")
        val flow = Analytics::class.java.getDeclaredField("eventFlow").apply { isAccessible = true }.get(app.component.analyticsProvider.get()) as Flow<AnalyticsEvent>
        val events = java.util.Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
        CoroutineScope(Dispatchers.Default).launch { flow.collect { events += it } }
        app.step("Previously used addresses", "Maison")
        app.step("anonymous usage data", "Allow")
        assertTrue(app.waitUntil { events.any { it.name == "update_settings" } })
    }

    @Test
    fun onboardingOffersSignInAndSignUp() {
        val app = newUserAtWelcome()
        app.step("Welcome", "Create account")
        assertTrue(app.waitUntil { "Welcome" !in app.screenText().joinToString() })
        assertTrue(app.waitForText("I accept the terms and conditions"))
    }

    @Test
    fun forcedUpdateHeaderOpensTheUpdatePrompt() {
        val app = AppHarness.launch()
        server.setSetting("androidCurrentVersion", 2)
        server.setSetting("androidForceUpdate", true)
        app.openFromAccount("Settings", signedIn = false)
        assertTrue(app.waitForText("Mise à jour disponible"))
        assertTrue(runBlocking { app.component.settingsInteractorProvider.get().observeAppUpdateNeeded().first() })
        // A forced update cannot be put off.
        assertTrue(app.screenText().toString(), app.waitUntil { "Later" !in app.screenText() })
        app.click("Update")
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.app).nextStartedActivity.action)
    }

    @Test
    fun maintenanceHeaderShowsTheServerMessageUntilMaintenanceEnds() {
        val app = AppHarness.launch()
        // Out of maintenance at the start, whatever the loyalty programme's setting.
        assertFalse(runBlocking { app.component.settingsInteractorProvider.get().maintenanceStatus().first().first })
        server.setSetting("maintenanceMessage", "Travaux jusqu'à 14h") // the header carries it
        server.setSetting("maintenanceMode", true)
        app.openFromAccount("Settings", signedIn = false)
        assertTrue(app.screenText().toString(), app.waitForText("Travaux jusqu'à 14h"))
        // Reloading while the server is still in maintenance keeps the screen; its error is dismissed.
        app.click("Reload")
        assertTrue(app.screenText().toString(), app.waitForText("Please try again later"))
        app.click("OK")
        assertTrue(app.waitUntil { app.screenText().none { "Please try again later" in it } })
        assertTrue("Travaux jusqu'à 14h" in app.screenText())
        server.setSetting("maintenanceMode", false)
        // The top screen's (the maintenance answer opens the maintenance screen again, over the first).
        app.click("Reload", app.screenText().count { it == "Reload" } - 1)
        // The end of maintenance restarts the app from its launcher activity.
        assertTrue(app.waitUntil { shadowOf(app.app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app.app).nextStartedActivity.component!!.className)
        assertFalse(runBlocking { app.component.settingsInteractorProvider.get().maintenanceStatus().first().first })
        // The end of maintenance leaves the loyalty programme on.
        assertTrue(runBlocking { app.component.settingsInteractorProvider.get().isLoyaltyEnabled() })
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

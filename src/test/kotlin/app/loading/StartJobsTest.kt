package app.loading

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    }

    @Test
    fun deepLinkToAVendorOpensItsStoreThroughTheLoadingScreen() {
        val app = AppHarness.launch()
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://gotoapp/FRESH"))).setup()
        app.idle(2000)
        // The link is resolved against the server's stores and handed to MainActivity's loading route.
        val handOff = shadowOf(app.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, handOff.component!!.className)
        assertTrue(link.get().isFinishing)
        app.navigate("loading/home?deepLink=" + handOff.data!!.getQueryParameter("deepLink"))
        assertTrue(app.waitUntil { shadowOf(app.app).peekNextStartedActivity() != null })
        assertEquals("/home/fresh-market-maarif", shadowOf(app.app).nextStartedActivity.data!!.path)
    }

    @Test
    fun linksOfForeignHostsOrUnknownVendorsOpenTheAppWithoutTarget() {
        val app = AppHarness.launch()
        for (link in listOf("https://other.example/gotoapp/FRESH", "shopapp://gotoapp/NOSUCHVENDOR")) {
            Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            app.idle(2000)
            assertEquals(link, "", shadowOf(app.app).nextStartedActivity.data!!.getQueryParameter("deepLink"))
        }
        app.navigate("loading/home?deepLink=")
        assertTrue(app.waitForText("Fresh Market Maarif"))
        assertEquals(null, shadowOf(app.app).peekNextStartedActivity())
    }

    @Test
    fun onboardingOffersSignInAndSignUp() {
        val app = AppHarness.launch()
        app.navigate("onboarding/auth")
        assertTrue(app.waitForText("Welcome"))
        app.click("Create account")
        assertTrue(app.waitUntil { "Welcome" !in app.screenText().joinToString() })
        assertTrue(app.waitForText("I accept the terms and conditions"))
    }

    @Test
    fun forcedUpdateHeaderOpensTheUpdatePrompt() {
        val app = AppHarness.launch()
        server.setSetting("androidCurrentVersion", 2)
        server.setSetting("androidForceUpdate", true)
        app.navigate("settings/home")
        assertTrue(app.waitForText("Mise à jour disponible"))
        assertTrue(runBlocking { app.component.settingsInteractorProvider.get().observeAppUpdateNeeded().first() })
        // A forced update cannot be put off.
        assertTrue(app.waitUntil { "Later" !in app.screenText() })
        app.click("Update")
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.app).nextStartedActivity.action)
    }

    @Test
    fun maintenanceHeaderShowsTheServerMessageUntilMaintenanceEnds() {
        val app = AppHarness.launch()
        server.setSetting("maintenanceMessage", "Travaux jusqu'à 14h") // the header carries it
        server.setSetting("maintenanceMode", true)
        app.navigate("settings/home")
        assertTrue(app.screenText().toString(), app.waitForText("Travaux jusqu'à 14h"))
        // Reloading while the server is still in maintenance keeps the screen.
        app.click("Reload")
        app.idle(1000)
        assertTrue("Travaux jusqu'à 14h" in app.screenText())
        server.setSetting("maintenanceMode", false)
        app.click("Reload")
        // The end of maintenance restarts the app from its launcher activity.
        assertTrue(app.waitUntil { shadowOf(app.app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app.app).nextStartedActivity.component!!.className)
        assertFalse(runBlocking { app.component.settingsInteractorProvider.get().maintenanceStatus().first().first })
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

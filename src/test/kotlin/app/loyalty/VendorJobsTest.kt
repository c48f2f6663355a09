package app.loyalty

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.ShopServer

// The vendor loyalty status, from the app's start against the stand-in server: a store's top
// bar shows the customer's loyalty badge with the points the server counts (the seed customer: 500).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VendorJobsTest {

    @Test
    fun storeTopBarShowsTheLoyaltyPointsAndOpensLoyalty() {
        val app = AppHarness.launch(signedIn = true)
        app.click("Fresh Market Maarif")
        assertTrue(app.screenText().toString(), app.waitUntil { "500" in app.screenText() })
        app.click("500")
        assertTrue(app.screenText().toString(), app.waitForText("500 points available"))
    }

    // A guest's store page asks for no points: no session error shows.
    @Test
    fun guestStorePageShowsNoSessionError() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        assertTrue(app.screenText().toString(), app.waitForText("Fruits et légumes"))
        assertTrue(app.screenText().toString(), !app.waitForText("JWT Token", 5_000))
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

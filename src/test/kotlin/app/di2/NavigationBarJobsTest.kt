package app.di2

import app.cart.CartProductBo
import app.cart.mapping.ItemOperationParams
import app.resource.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.ShopServer

// The navigation bar, from the app's start against the stand-in shop server: its items open the
// root screens, and its badges count the customer's carts and active orders.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationBarJobsTest {
    private lateinit var server: ShopServer
    private lateinit var app: AppHarness

    @Before
    fun startServer() { server = AppHarness.startServer() }

    // The start's loading jobs still run for a few seconds after the store list shows.
    @After
    fun settle() {
        if (::app.isInitialized) app.idle(5000)
        server.stop()
    }

    private fun shown(text: String) = assertTrue("\"$text\" not in ${app.screenText()}", app.waitForText(text))

    /** Carts, orders, account, loyalty and back to stores, by the bar's items only. */
    @Test
    fun barItemsOpenTheRootScreensAndCountCartsAndOrders() {
        // The seed customer's cart at the first seed store, made through the app's own cart repository;
        // the customer has answered yes to analytics tracking before (the loyalty item shows only then).
        app = AppHarness.launch(signedIn = true) { component ->
            runBlocking {
                component.settingsInteractorProvider.get().run { setTrackingConsentShown(true); setTrackingEnabled(true) }
                val carts = component.cartRepositoryProvider.get()
                val localCartId = carts.createLocalCart(1, AppHarness.CASABLANCA.latitude, AppHarness.CASABLANCA.longitude).getOrNull()!!
                val product = CartProductBo(0, null, "BANANES-1KG_1", 1, "fresh-market-maarif", "FRESH", null, null, null, 0, 0, "BANANES-1KG",
                    "", "", null, false, false, emptyList(), null, true, 50, false)
                check(carts.addOrUpdateCartItem(ItemOperationParams(localCartId, 1, product, null, 2)) is Result.AddressResultSuccess<*>)
            }
        }
        // One cart; the customer's active (new) seed orders.
        val active = server.orders().count { (it["account"] as Number).toLong() == 1L && it["state"] == "new" }.toString()
        assertTrue(app.barItemTexts("Carts").toString(), app.waitUntil { "1" in app.barItemTexts("Carts") })
        assertTrue(app.barItemTexts("Orders").toString(), app.waitUntil { active in app.barItemTexts("Orders") })
        app.clickBarItem("Carts")
        shown("2 products")
        app.clickBarItem("Orders")
        shown("#000000901")
        app.clickBarItem("Account")
        shown("Amina")
        app.clickBarItem("Loyalty")
        shown("500 points available")
        app.clickBarItem("Stores")
        shown("Supermarché")
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "points available" in it } })
    }

    /** The bar's rules: no loyalty item without the tracking answer, no badge on a count of none, and a guest's carts ask for a sign-in. */
    @Test
    fun signedOutBarHasNoLoyaltyItemAndNoBadges() {
        app = AppHarness.launch()
        app.idle(2000)
        assertEquals(listOf("Carts", "Carts"), app.barItemTexts("Carts"))
        assertEquals(listOf("Orders", "Orders"), app.barItemTexts("Orders"))
        assertTrue(app.screenText().toString(), "Loyalty" !in app.screenText())
        // A guest's carts list asks for a sign-in instead.
        app.clickBarItem("Carts")
        shown("Sign in to see this section")
    }
}

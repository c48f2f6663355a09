package app.orders

import app.products.BANANAS
import app.products.YOGHURT
import app.products.addFromCard
import app.products.addFromProductPage
import app.products.openCart
import app.addresses.clickAfter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import account.domain.SignInUseCase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.ShopServer

// The cart and checkout jobs, from the app's start against the stand-in shop server. The seed
// customer's cart at the first seed store is filled by clicks, from a product's page or card
// (app/products/ProductJobsTest: adding, the cart's rows, the list of carts).
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobsTest {
    private lateinit var app: AppHarness

    // The start's loading jobs still run for a few seconds after the store list shows; a test that
    // ends sooner leaves the next launch stuck on the splash screen, so each test lets them finish.
    @After
    fun settle() {
        if (::app.isInitialized) app.idle(5000)
        server.stop()
    }

    /** Flash cart: the quick-cart button in a store's top bar opens how it works. */
    @Test
    fun b_flashCartInfoExplainsTheQuickCart() {
        app = AppHarness.launch(signedIn = true)
        app.click("Fresh Market Maarif")
        assertTrue(app.screenText().toString(), app.waitForText("Quick cart"))
        app.click("Quick cart")
        assertTrue(app.screenText().toString(), app.waitForText("Choose the delivery time"))
    }

    /**
     * Checkout and order placed: checkout takes the chosen delivery address and places the
     * order with the payment and delivery methods picked.
     */
    @Test
    fun d_checkoutPlacesTheOrder() {
        app = launchWithBananas(4)
        openCheckout()
        assertTrue(app.screenText().toString(), app.waitForText("Rue Abou Bakr 10"))
        assertFalse(app.screenText().toString(), app.screenText().any { it.contains("is closed now") }) // the store opens all day
        app.click("Espèces à la livraison")
        app.waitForText("Livraison à domicile")
        app.click("Livraison à domicile")
        app.idle(1000)
        app.click("Checkout ·")
        assertTrue(app.screenText().toString(), app.waitForText("Place order"))
        app.click("I accept the terms of sale")
        app.click("Place order")
        assertTrue(app.screenText().toString(), app.waitForText("Order placed"))
        val order = server.orders().last()
        assertEquals("Rue Abou Bakr", (order["shippingAddress"] as Map<*, *>)["street"])
        assertEquals("cash_on_delivery", ((order["payments"] as List<*>)[0] as Map<*, *>)["method"])
        assertEquals("home_delivery", (order["shipment"] as Map<*, *>)["method"])
        assertEquals(4 * 1590L + 1500, (order["total"] as Number).toLong())
    }

    /**
     * The cart's rule: below the store's minimum order the cart says so (and its Continue is
     * disabled); cart instructions: the help beside the cart's invite button shows the shared-cart steps.
     */
    @Test
    fun e_cartBelowTheMinimumOrderShowsTheMinimumAndItsHelpTheSharedCartSteps() {
        app = AppHarness.launch(signedIn = true)
        app.addFromCard(YOGHURT)
        app.openCart("1 product")
        assertTrue(app.screenText().toString(), app.waitForText("Fresh Market Maarif has a minimum order amount of 50,00"))
        app.clickAfter("Invite", 1)
        assertTrue(app.screenText().toString(), app.waitForText("Invite your friends"))
        assertTrue(app.screenText().toString(), app.waitForText("You place one order for everybody"))
    }

    /** Bag recycling switched on at checkout goes with the order placed. */
    @Test
    fun f_bagRecyclingSwitchedOnGoesWithTheOrder() {
        app = launchWithBananas(4)
        openCheckout()
        app.click("Espèces à la livraison")
        app.waitForText("Livraison à domicile")
        app.click("Livraison à domicile")
        app.idle(1000)
        app.clickBeside("Bag recycling")
        assertTrue(app.screenText().toString(), app.waitForText("Give the courier your used bags"))
        app.click("Checkout ·")
        assertTrue(app.screenText().toString(), app.waitForText("Place order"))
        app.click("I accept the terms of sale")
        app.click("Place order")
        assertTrue(app.screenText().toString(), app.waitForText("Order placed"))
        assertEquals(true, server.orders().last()["bagsRecycling"])
    }

    /** Delivery slot: scheduled delivery opens the slot picker; the slot picked goes with the order. */
    @Test
    fun g_scheduledDeliveryTakesThePickedSlot() {
        app = launchWithBananas(4)
        openCheckout()
        app.click("Espèces à la livraison")
        app.waitForText("Livraison programmée")
        app.click("Livraison programmée")
        // The slot picker (its title is left out on a screen this short).
        assertTrue(app.screenText().toString(), app.waitForText("Confirm"))
        val slot = app.screenText().first { Regex("\\d\\d:\\d\\d").containsMatchIn(it) }
        app.click(slot)
        app.click("Confirm")
        assertTrue(app.screenText().toString(), app.waitForText("Checkout ·"))
        app.click("Checkout ·")
        assertTrue(app.screenText().toString(), app.waitForText("Place order"))
        app.click("I accept the terms of sale")
        app.click("Place order")
        assertTrue(app.screenText().toString(), app.waitForText("Order placed"))
        val shipment = server.orders().last()["shipment"] as Map<*, *>
        assertEquals("planned_order", shipment["method"])
        assertTrue(shipment.toString(), shipment["deliveryDateStart"] != null && shipment["setByUser"] == true)
    }

    /** The pencil beside the delivery address opens the address choice; the address picked goes with the order. */
    @Test
    fun h_checkoutPencilTakesAnotherDeliveryAddress() {
        app = launchWithBananas(4)
        openCheckout()
        assertTrue(app.screenText().toString(), app.waitForText("Rue Abou Bakr 10"))
        app.clickIconBeside("Delivery address")
        assertTrue(app.screenText().toString(), app.waitForText("Previously used addresses"))
        app.click("Maison")
        assertTrue(app.screenText().toString(), app.waitForText("Rue Abou Bakr 14"))
        app.click("Espèces à la livraison")
        app.waitForText("Livraison à domicile")
        app.click("Livraison à domicile")
        app.idle(1000)
        app.click("Checkout ·")
        assertTrue(app.screenText().toString(), app.waitForText("Place order"))
        app.click("I accept the terms of sale")
        app.click("Place order")
        assertTrue(app.screenText().toString(), app.waitForText("Order placed"))
        assertEquals("14", (server.orders().last()["shippingAddress"] as Map<*, *>)["streetNumber"])
    }

    /**
     * Shared cart, guest: Karim accepts Amina's invitation to her cart; it shows among his carts
     * and opens as hers; what he adds there (a sponsored product's card) goes into her cart under his name, its + his to press.
     */
    @Test
    fun i_guestAcceptsTheSharedCartAndFillsIt() {
        server.stop()
        val seed = File(System.getProperty("shop.seed")).readText().replaceFirst("\"accounts\": [", "$AMINAS_SHARED_CART\"accounts\": [")
        server = AppHarness.startServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }.toPath())
        app = AppHarness.launch { c -> runBlocking { c.authRepositoryProvider.get()(SignInUseCase.Params("karim@example.com", "Karim1234!", "")) } }
        app.clickBarItem("Carts")
        assertTrue(app.screenText().toString(), app.waitForText("Accept"))
        app.click("Accept")
        assertTrue(app.screenText().toString(), app.waitForText("0 products"))
        app.click("0 products")
        assertTrue(app.screenText().toString(), app.waitForText("Amina Benali: 0 products"))
        // The card's heart shows once the cart knows the user (a tap before is a signed-out user's).
        assertTrue(app.screenText().toString(), app.waitForText("Favourite"))
        app.idle(2000)
        app.clickNear("Jus d'orange 1 L", "Add to cart")
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().containsAll(listOf("My products: 1 products", "Amina Benali: 0 products")) })
        assertEquals(listOf("JUS-ORANGE-1L_1"), (server.carts().single()["items"] as List<*>).map { (it as Map<*, *>)["variant"] })
        app.clickNear("Jus d'orange 1 L", "+")
        assertTrue(server.carts().toString(), app.waitUntil { ((server.carts().single()["items"] as List<*>).single() as Map<*, *>)["quantity"] == 2L })
    }

    /** Taps the icon button (it carries no text) in the row of the title [title], as a finger does. */
    private fun AppHarness.clickIconBeside(title: String) {
        val nodes = semanticsNodes()
        val label = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }.boundsInWindow
        val icon = nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.left >= label.right }
            .filter { it.boundsInWindow.top <= label.center.y && it.boundsInWindow.bottom >= label.center.y }
            .minByOrNull { it.boundsInWindow.left } ?: error("No icon beside $title: ${screenText()}")
        check(SemanticsProperties.Disabled !in icon.config) { "The icon beside $title is disabled" }
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    private fun openCheckout() {
        app.openCart(" products")
        app.idle(1500)
        app.click("Continue ·")
        check(app.waitForText("Livraison à domicile")) { app.screenText() }
    }

    /** Opens the app signed in and puts [quantity] bananas in the cart from the product's page. */
    private fun launchWithBananas(quantity: Int) = AppHarness.launch(signedIn = true).apply { addFromProductPage(BANANAS, quantity) }

    private lateinit var server: ShopServer

    @Before
    fun startServer() { server = AppHarness.startServer() }
}

// Amina's cart at the first seed store, with her invitation to Karim not answered yet.
private const val AMINAS_SHARED_CART = """"carts": [{"id": 900, "account": 1, "store": 1, "clientCartId": "aminas-cart", "tokenValue": "t900",
    "state": "cart", "checkoutState": "cart", "latitude": 33.5801, "longitude": -7.6305, "items": [], "coupons": [], "payments": [],
    "payWithPoints": false, "customerContact": false, "invites": [{"id": 901, "account": 2, "state": "New", "status": true,
    "createdAt": "2025-06-01T10:00:00+01:00", "updatedAt": "2025-06-01T10:00:00+01:00"}]}],
"""

package app.orders

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cart.CartProductBo
import app.cart.mapping.ItemOperationParams
import app.resource.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.google.firebase.messaging.RemoteMessage
import ro.ixnenia.bringo.AppHarness
import ro.ixnenia.bringo.fcm.FcmMessageListenerService
import stubs.server.ShopServer

// The orders jobs, from the app's start against the stand-in server and its seed orders
// (901, 904: new, home delivery; 902: delivered weeks ago; 906: new, coordinated by a dispatcher;
// 903: new, click and collect).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobsTest {
    private lateinit var app: AppHarness

    // Lets the app's background work settle before the next test opens the app again.
    @After
    fun settle() = app.idle(3000)

    // Waits for each text: parts of one screen can land a frame apart.
    private fun shown(vararg texts: String) =
        texts.forEach { t -> assertTrue("\"$t\" not in ${app.screenText()}", app.waitForText(t, 5_000)) }

    /** The bar's Orders, then the order [number]'s row: its details. */
    private fun openOrder(number: String) {
        app.clickBarItem("Orders")
        assertTrue(app.screenText().toString(), app.waitForText("#$number"))
        app.click("#$number")
        assertTrue(app.screenText().toString(), app.waitForText("Order number"))
    }

    @Test
    fun orderHistoryListsActiveAndArchivedOrders() {
        app = AppHarness.launch(signedIn = true)
        app.clickBarItem("Orders")
        assertTrue(app.screenText().toString(), app.waitForText("#000000902"))
        val screen = app.screenText()
        fun at(t: String) = screen.indexOfFirst { t in it }
        // The new orders are the active ones (the shop's orders list), the delivered one is archived
        // (the history service), each row with its store and total.
        assertTrue(screen.toString(), at("Active orders") < at("#000000901") && at("#000000901") < at("Completed orders"))
        assertTrue(screen.toString(), at("Completed orders") < at("#000000902"))
        shown("Fresh Market Maarif", "54,30", "53,70")
    }

    // The details show where the order goes, its labelled status rows, its products by
    // category and its totals.
    @Test
    fun orderDetailsOpenFromTheListAndFromTheHistory() {
        app = AppHarness.launch(signedIn = true)
        openOrder("000000901")
        shown("000000901", "Order details", "Delivery address", "Rue Abou Bakr 14, Casablanca",
            "Your order is being processed", "Fruits", "Bananes 1 kg", "x 2", "Lait entier 1 L", "Number of products", "Estimated total", "54,30 MAD")
        // An order done more than two days ago is archived: it is read from the history service,
        // which knows no dispatcher.
        app.back()
        assertTrue(app.screenText().toString(), app.waitForText("#000000902"))
        app.click("#000000902")
        shown("000000902", "Order details", "The shopper is picking your products", "Your order is on its way", "Pommes Golden 1 kg", "x 3")
        // Its products (38,70) and, with the 15,00 of delivery, its total.
        val totals = listOf("Products" to "38,70 MAD", "Estimated total" to "53,70 MAD")
        assertTrue(app.screenText().toString(), app.waitUntil(5_000) { app.screenText().zipWithNext().containsAll(totals) })
        assertTrue(app.screenText().toString(), app.screenText().none { "Coordinated by" in it })
    }

    // A shopper-review push that comes while a closed order's details are open asks there;
    // yes opens the rating of that order, and once the review is sent the question is gone.
    @Test
    fun ratingOpensFromTheClosedOrdersDetails() {
        app = AppHarness.launch(signedIn = true)
        openOrder("000000902")
        shown("Your order is on its way")
        app.idle(2000) // the screen's transition ends: it now listens for its order's pushes
        val service = Robolectric.buildService(FcmMessageListenerService::class.java).create()
        service.get().onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf("type" to "shopper_review",
            "id" to "7002", "title" to "Your shopper", "body" to "How was your shopper?", "salesOrderId" to "902", "deliveryOrderId" to "902")).build())
        service.destroy()
        shown("How was your shopper?")
        app.click("Yes")
        shown("Rate your order", "Send review")
        // Four stars and a comment sent: the details come back without the question.
        tapStars(0.7f)
        app.type(0, "Quick and kind")
        app.click("Send review")
        shown("Thank you for your review!")
        app.idle(1000)
        assertTrue(app.screenText().toString(), app.screenText().none { "How was your shopper?" in it })
    }

    /** Taps the rating dialog's star bar (under "Rating", 40 dp in from its card's sides) at [fraction] of its width. */
    private fun tapStars(fraction: Float) {
        val rating = app.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Rating" } == true }
        val card = rating.parent!!.boundsInWindow
        val dp = app.activity.resources.displayMetrics.density
        val x = card.left + 40 * dp + fraction * (card.width - 80 * dp)
        val y = rating.boundsInWindow.bottom + 30 * dp
        val windows = Class.forName("android.view.WindowManagerGlobal").let { type ->
            type.getDeclaredField("mViews").apply { isAccessible = true }.get(type.getMethod("getInstance").invoke(null)) as List<*>
        }
        val dialog = windows.last() as View
        val down = SystemClock.uptimeMillis()
        dialog.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        dialog.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        app.idle(500)
    }

    @Test
    fun serviceUserScreenShowsWhoHandledTheOrder() {
        app = AppHarness.launch(signedIn = true)
        openOrder("000000906")
        shown("Coordinated by")
        app.click("Yassine")
        // The person comes from the delivery service's view of the order.
        assertTrue(app.screenText().toString(), app.waitForText("Yassine Alaoui"))
        shown("Coordinated by", "120", "Contact the shopper")
    }

    @Test
    fun ratingDialogOpensForTheOrder() {
        app = AppHarness.launch(signedIn = true)
        // The shopper-review push's link (OrderNotificationImpl); only a push asks for the review.
        app.navigate("orders/details/902/serviceUserRating")
        assertTrue(app.screenText().toString(), app.waitForText("Rate your order"))
        shown("Rating", "Comment", "Send review")
    }

    @Test
    fun cancelAnOrderFromItsDetails() {
        app = AppHarness.launch(signedIn = true)
        openOrder("000000904")
        assertTrue(app.screenText().toString(), app.waitForText("Cancel order"))
        app.click("Cancel order")
        // Once the shop has cancelled it, the order can no longer be cancelled.
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Cancel order" in it } })
        assertEquals("cancelled", server.orders().single { it["id"] == 904L }["state"])
        // The details say so, not the progress it had made.
        shown("Cancelled")
        assertTrue(app.screenText().toString(), app.screenText().none { "Your order is being processed" in it })
    }

    @Test
    fun confirmPickupTellsTheStoreTheCustomerIsThere() {
        app = AppHarness.launch(signedIn = true)
        openOrder("000000903")
        assertTrue(app.screenText().toString(), app.waitForText("Tell the store I am here"))
        app.idle(1000) // the order's first load settles
        app.click("Tell the store I am here")
        // The shop records the pickup: the order is done, so the button goes and reorder comes.
        assertTrue(app.screenText().toString(), app.waitForText("Reorder"))
        assertTrue(app.screenText().none { "Tell the store I am here" in it })
    }

    // Reorder adds the order's products to the store's cart (which holds a kilo of bananas, so that
    // it reaches the store's minimum) and opens the carts; checkout places it, with the delivery
    // address's country code (not the country's name).
    @Test
    fun reorderPutsTheProductsInACartThatCheckoutPlaces() {
        app = AppHarness.launch(signedIn = true) { component ->
            runBlocking {
                val carts = component.cartRepositoryProvider.get()
                val cart = carts.createLocalCart(1, AppHarness.CASABLANCA.latitude, AppHarness.CASABLANCA.longitude).getOrNull()!!
                val bananas = CartProductBo(0, null, "BANANES-1KG_1", 1, "fresh-market-maarif", "FRESH", null, null, null, 0, 0,
                    "BANANES-1KG", "", "", null, false, false, emptyList(), null, true, 50, false)
                check(carts.addOrUpdateCartItem(ItemOperationParams(cart, 1, bananas, null, 1)) is Result.AddressResultSuccess<*>)
            }
        }
        openOrder("000000902")
        assertTrue(app.screenText().toString(), app.waitForText("Reorder"))
        app.click("Reorder")
        assertTrue(app.screenText().toString(), app.waitForText("Active carts"))
        // The bar's Orders item opens the orders at the first tap (the order's details), Carts the carts.
        app.clickBarItem("Orders")
        shown("Order number")
        app.clickBarItem("Carts")
        shown("4 products")
        app.click("4 products")
        shown("Continue ·")
        app.idle(1500)
        app.click("Continue ·")
        shown("Espèces à la livraison")
        app.click("Espèces à la livraison")
        shown("Livraison à domicile")
        app.click("Livraison à domicile")
        app.idle(1000)
        app.click("Checkout ·")
        shown("Place order")
        app.click("I accept the terms of sale")
        app.click("Place order")
        shown("Order placed")
        val address = server.orders().last()["shippingAddress"] as Map<*, *>
        assertEquals("Rue Abou Bakr", address["street"])
        assertEquals("MA", address["countryCode"])
    }

    @Test
    fun invoiceIsSentByEmail() {
        val out = java.io.ByteArrayOutputStream()
        val console = System.out
        app = AppHarness.launch(signedIn = true)
        openOrder("000000901")
        assertTrue(app.screenText().toString(), app.waitForText("Download invoice"))
        System.setOut(java.io.PrintStream(out, true))
        try {
            app.click("Download invoice")
            // The stand-in shop reports the mail it sends.
            assertTrue(out.toString(), app.waitUntil(10_000) { "invoice of order 000000901 mailed to demo@example.com" in out.toString() })
            // The user is told so.
            shown("The invoice was sent to you by e-mail")
        } finally {
            System.setOut(console)
        }
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

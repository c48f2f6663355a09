package app.orders

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.ShopServer

// The orders jobs, from the app's start against the stand-in server and its seed orders
// (901, 904: new, home delivery; 902: delivered, coordinated by a dispatcher; 903: new, click and collect).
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

    @Test
    fun orderHistoryListsActiveAndArchivedOrders() {
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/list")
        assertTrue(app.screenText().toString(), app.waitForText("#000000902"))
        val screen = app.screenText()
        fun at(t: String) = screen.indexOfFirst { t in it }
        // The new orders are the active ones (the shop's orders list), the delivered one is archived
        // (the history service), each row with its store and total.
        assertTrue(screen.toString(), at("Active orders") < at("#000000901") && at("#000000901") < at("Completed orders"))
        assertTrue(screen.toString(), at("Completed orders") < at("#000000902"))
        shown("Fresh Market Maarif", "54,30", "38,70")
    }

    @Test
    fun orderDetailsOpenFromTheListAndFromTheHistory() {
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/list")
        app.waitForText("#000000901")
        app.click("#000000901")
        assertTrue(app.screenText().toString(), app.waitForText("Order number"))
        shown("000000901", "Order details")
        // An archived order is read from the history service.
        app.navigate("orders/details/902?isArchived=true")
        assertTrue(app.screenText().toString(), app.waitForText("000000902"))
    }

    @Test
    fun serviceUserScreenShowsWhoHandledTheOrder() {
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/details/902/serviceUser")
        // The person comes from the delivery service's view of the order.
        assertTrue(app.screenText().toString(), app.waitForText("Yassine Alaoui"))
        shown("Coordinated by", "120", "Contact the shopper")
    }

    @Test
    fun ratingDialogOpensForTheOrder() {
        app = AppHarness.launch(signedIn = true)
        // The route the shopper-review push links to.
        app.navigate("orders/details/902/serviceUserRating")
        assertTrue(app.screenText().toString(), app.waitForText("Rate your order"))
        shown("Rating", "Comment", "Send review")
    }

    @Test
    fun cancelAnOrderFromItsDetails() {
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/details/904")
        assertTrue(app.screenText().toString(), app.waitForText("Cancel order"))
        app.click("Cancel order")
        // Once the shop has cancelled it, the order can no longer be cancelled and is archived.
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Cancel order" in it } })
        app.navigate("orders/list")
        assertTrue(app.screenText().toString(), app.waitForText("#000000904"))
        assertTrue(app.screenText().toString(), app.screenText().any { "#000000904" in it && "cancelled" in it })
    }

    @Test
    fun confirmPickupTellsTheStoreTheCustomerIsThere() {
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/details/903")
        assertTrue(app.screenText().toString(), app.waitForText("Tell the store I am here"))
        app.idle(1000) // the order's first load settles
        app.click("Tell the store I am here")
        // The shop records the pickup: the order is done, so the button goes and reorder comes.
        assertTrue(app.screenText().toString(), app.waitForText("Reorder"))
        assertTrue(app.screenText().none { "Tell the store I am here" in it })
    }

    @Test
    fun reorderPutsTheProductsInACartAndOpensTheCarts() {
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/details/902")
        assertTrue(app.screenText().toString(), app.waitForText("Reorder"))
        app.click("Reorder")
        assertTrue(app.screenText().toString(), app.waitForText("Active carts"))
    }

    @Test
    fun invoiceIsSentByEmail() {
        val out = java.io.ByteArrayOutputStream()
        val console = System.out
        app = AppHarness.launch(signedIn = true)
        app.navigate("orders/details/901")
        assertTrue(app.screenText().toString(), app.waitForText("Download invoice"))
        System.setOut(java.io.PrintStream(out, true))
        try {
            app.click("Download invoice")
            // The stand-in shop reports the mail it sends.
            assertTrue(out.toString(), app.waitUntil(10_000) { "invoice of order 000000901 mailed to demo@example.com" in out.toString() })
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

package app.orders

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cart.CartProductBo
import app.cart.mapping.ItemOperationParams
import app.di2.AppComponent
import app.orders.usecase.CartCodesUseCase
import app.products.openCart
import app.resource.Result
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.Checkout
import stubs.server.ShopServer

// Checkout's other jobs (voucher, points, meal-ticket card, online payment, order changes), from the
// app's start against the stand-in shop server and its payment gateway stand-in. The seed
// customer's cart is filled through the app's own cart repository before the app opens.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutJobsTest {
    private lateinit var app: AppHarness
    private lateinit var server: ShopServer

    @Before
    fun startServer() { server = AppHarness.startServer() }

    // The start's loading jobs run on for a few seconds; the next launch waits for none of them.
    @After
    fun settle() {
        if (::app.isInitialized) app.idle(5000)
        server.stop()
    }

    private fun shows(text: String) = assertTrue("\"$text\" not in ${app.screenText()}", app.waitForText(text))

    /** The voucher row's add button opens the customer's vouchers; the one picked goes on the cart, its remove button takes it off. */
    @Test
    fun voucherPickedGoesOnTheCartAndComesOff() {
        app = launchWithCart("BANANES-1KG" to 4)
        openCheckout()
        app.clickBeside("Voucher")
        shows("10 % de bienvenue")
        app.click("10 % de bienvenue")
        shows("BIENVENUE10")
        // The server's total: 4 x 15,90 less 10 %, plus 15,00 delivery.
        shows("Checkout · 72,24")
        assertEquals(listOf(31L), cart()["coupons"])
        app.clickBeside("BIENVENUE10")
        shows("Checkout · 78,60")
        assertEquals(emptyList<Any>(), cart()["coupons"])
    }

    /** The points row shows the customer's balance and pays with his points (500 points at 0,10); the total drops by the server's reckoning. */
    @Test
    fun payWithPointsLowersTheTotal() {
        app = launchWithCart("BANANES-1KG" to 4)
        openCheckout()
        shows("Points")
        shows("Your points: 50,00")
        app.click("Points")
        shows("Checkout · 28,60")
        assertEquals(true, cart()["payWithPoints"])
    }

    /**
     * The meal-ticket row opens the card picker; the card picked is authorised on the gateway's
     * page for the cart's total (unauthorised until the gateway takes it), then picking it opens its
     * settings, whose rows name the methods that pay the rest.
     */
    @Test
    fun mealTicketCardPickedIsAuthorised() {
        app = launchWithCart("BANANES-1KG" to 4)
        openCheckout()
        app.click("Meal tickets")
        shows("Carte repas")
        app.click("Carte repas")
        shows("Meal tickets authorization")
        val payment = (cart()["payments"] as List<*>).single() as Map<*, *>
        assertEquals("carte_repas" to "new", payment["method"] to payment["state"])
        val page = loadedUrl()
        assertEquals(server.baseUrl() + "gateway/" + payment["externalId"], page)
        assertTrue(URL(page).readText().contains("78.6 MAD: new"))
        Checkout.pay(server, payment["externalId"] as String)
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows("Leave")
        app.click("Leave")
        shows("Carte repas")
        app.click("Carte repas")
        shows("Meal tickets settings")
        shows("Payez en espèces au livreur")
        assertEquals("authorized", ((cart()["payments"] as List<*>).single() as Map<*, *>)["state"])
    }

    /** Setting the payment the cart already has (same method and limit, no second one) succeeds and keeps it. */
    @Test
    fun samePaymentSetAgainIsKept() {
        app = launchWithCart("BANANES-1KG" to 4)
        openCheckout()
        app.click("Espèces à la livraison")
        val carts = app.component.cartRepositoryProvider.get()
        assertTrue(app.waitUntil { carts.localCarts.value.values.any { it.mainPayment?.method?.type == "cash_on_delivery" } })
        val (localCartId, order) = carts.localCarts.value.entries.first { it.value.mainPayment != null }
        val params = CartCodesUseCase.Params(localCartId, "cash_on_delivery", order.mainPayment!!.chargeLimit, null)
        val result = runBlocking { app.component.cartCodesUseCaseProvider.get().execute(params) }
        assertTrue(result.toString(), result is Result.AddressResultSuccess)
        assertEquals(listOf("cash_on_delivery"), (cart()["payments"] as List<*>).map { (it as Map<*, *>)["method"] })
    }

    /** Left unpaid: the order's payment opens the gateway's page, which answers unpaid; leaving keeps the order waiting. */
    @Test
    fun onlinePaymentLeftUnpaid() {
        openOnlinePayment()
        leavePayment()
        shows("Online payment of 38,00 MAD is waiting.")
        assertEquals("awaiting_payment", server.orders().single { it["id"] == 906L }["paymentState"])
    }

    /**
     * Paid: once the gateway takes the payment (the test's own call), the order reloads as its
     * screen comes back and shows it paid, with no wait for a later refresh.
     */
    @Test
    fun onlinePaymentPaidAtTheGateway() {
        openOnlinePayment()
        Checkout.pay(server, "PAY-906")
        leavePayment()
        assertTrue(app.screenText().toString(), app.waitForText("You paid 38,00 MAD online.", 2000))
        assertEquals("paid", server.orders().single { it["id"] == 906L }["paymentState"])
        // The summary counts the amount taken as paid.
        val text = app.screenText()
        assertEquals(text.toString(), listOf("38,00 MAD", "0,00 MAD"), listOf(text[text.indexOf("Already paid") + 1], text[text.indexOf("Left to pay") + 1]))
    }

    /** The picker's changes push opens the summary of the order's replaced and removed items. */
    @Test
    fun orderChangesSummaryShowsThePickersChanges() {
        app = AppHarness.launch(signedIn = true)
        // The push's link (OrderNotificationImpl): no screen of the order leads here.
        app.navigate("orders/details/905/changes-summary")
        shows("Summary")
        // Each section is titled by its picking state.
        shows("Replaced products")
        shows("Products not found")
        shows("Tomates 1 kg · Replaced")
        shows("Yaourt nature x4 · Not found")
    }

    /**
     * The cart's invite button invites a friend by phone number; the friend joins the cart's
     * participants, and checkout first finishes the carts of guests still shopping, then goes on.
     */
    @Test
    fun sharedCartInvitesAFriendAndFinishesTheirCart() {
        app = launchWithCart("BANANES-1KG" to 4)
        app.openCart(" products")
        shows("Invite")
        app.click("Invite")
        shows("Invite friends")
        // The sheet's phone field: its window comes after the cart's.
        app.type(app.semanticsNodes().count { SemanticsActions.SetText in it.config } - 1, "600000002")
        app.idle(1000)
        app.click("Send invitations")
        shows("Invitations sent")
        assertTrue(app.screenText().toString(), !app.waitForText("An unexpected error occurred.", 1000))
        assertEquals(listOf(2L to "New"), invites())
        app.clickBeside("Invite friends")
        shows("My products: 1 products")
        shows("Karim Idrissi: 0 products")
        app.click("Continue ·")
        shows("Some guests have not finished their carts yet.")
        assertTrue(app.screenText().toString(), !app.waitForText("An unexpected error occurred.", 1000))
        app.click("Yes, cancel")
        app.waitUntil { invites() == listOf(2L to "Finished") }
        assertEquals(listOf(2L to "Finished"), invites())
        // Finishing the guests' carts ends its loading: Continue leads on to checkout.
        app.click("Continue ·")
        shows("Livraison à domicile")
    }

    private fun invites() = (cart()["invites"] as List<*>).map { (it as Map<*, *>)["account"] to it["state"] }

    /**
     * Order 906 as its shopper left it: no coordinator yet, and the products picked came to 23,00, so
     * the app asks 23,00 and the 15,00 delivery online (its total was 40,80).
     */
    private fun openOnlinePayment() {
        server.orders().single { it["id"] == 906L }.apply {
            remove("dispatcher")
            put("funds", listOf(mapOf("type" to "shopper_paid_on_store", "items" to listOf(mapOf("amount" to 2300)))))
        }
        app = AppHarness.launch(signedIn = true)
        app.clickBarItem("Orders")
        shows("#000000906")
        app.click("#000000906")
        shows("Online payment of 38,00 MAD is waiting.")
        app.click("Online payment of 38,00")
        shows("Online payment")
        val url = loadedUrl()
        assertEquals(server.baseUrl() + "gateway/PAY-906", url)
        assertTrue(URL(url).readText().contains("38.0 MAD: awaiting_payment"))
    }

    /** The page that the payment screen's web view loaded. */
    private fun loadedUrl(): String {
        assertTrue(app.waitUntil { webView(app.root)?.let { shadowOf(it).lastLoadedUrl } != null })
        return shadowOf(webView(app.root)!!).lastLoadedUrl
    }

    /** The system back on the payment page asks first; Leave returns to the order. */
    private fun leavePayment() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows("Leave")
        app.click("Leave")
        shows("Order number")
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    private fun cart(): Map<String, Any?> = Checkout.carts(server).single()

    private fun openCheckout() {
        app.openCart(" products")
        app.idle(1500)
        app.click("Continue ·")
        check(app.waitForText("Livraison à domicile")) { app.screenText() }
    }

    /** Opens the app signed in, with the seed customer's cart at the first seed store holding [lines]. */
    private fun launchWithCart(vararg lines: Pair<String, Int>) = AppHarness.launch(signedIn = true) { component: AppComponent ->
        runBlocking {
            val carts = component.cartRepositoryProvider.get()
            val localCartId = carts.createLocalCart(1, AppHarness.CASABLANCA.latitude, AppHarness.CASABLANCA.longitude).getOrNull()!!
            for ((code, n) in lines) {
                val product = CartProductBo(0, null, code + "_1", 1, "fresh-market-maarif", "FRESH", null, null, null, 0, 0, code, "", "",
                    null, false, false, emptyList(), null, true, 50, false)
                check(carts.addOrUpdateCartItem(ItemOperationParams(localCartId, 1, product, null, n)) is Result.AddressResultSuccess<*>)
            }
        }
    }
}

/** Clicks the first clickable node after the one that shows [text] (an icon button beside its label). */
internal fun AppHarness.clickBeside(text: String) {
    val all = semanticsNodes()
    val at = all.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
    check(at >= 0) { "Nothing shows $text: ${screenText()}" }
    all.drop(at + 1).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    idle(300)
}

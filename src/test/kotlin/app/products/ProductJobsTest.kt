package app.products

import account.domain.SignInUseCase
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.ShopServer

// The product jobs from the app's start, by clicks, against the stand-in shop server: adding to
// the cart from a product's page and from a list's card, the cart's rows,
// favourites and the ads tracker. On a phone-sized screen, so a cart's rows fit.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ProductJobsTest {
    private lateinit var server: ShopServer
    private lateinit var app: AppHarness

    @Before
    fun startServer() {
        server = AppHarness.startServer()
    }

    @After
    fun settle() {
        if (::app.isInitialized) app.idle(5000)
        server.stop()
    }

    private fun shows(text: String) = assertTrue("\"$text\" not in ${app.screenText()}", app.waitForText(text))

    /** The seed customer's lines at the first seed store on the server, by variant code. */
    private fun serverLines(): Map<String, Long> = server.carts().filter { (it["store"] as Number).toLong() == 1L }
        .flatMap { it["items"] as List<*> }.associate { line -> (line as Map<*, *>)["variant"] as String to (line["quantity"] as Number).toLong() }

    /**
     * 2 of a product from its page, 1 of another from its card; the page of a
     * product in the cart updates its line; the cart shows both lines and the server's total.
     */
    @Test
    fun productPageAndCardAddToTheCart() {
        app = AppHarness.launch(signedIn = true)
        app.addFromProductPage(BANANAS, 2)
        app.addFromCard(YOGHURT)
        assertTrue(serverLines().toString(), app.waitUntil { serverLines() == mapOf("BANANES-1KG_1" to 2L, "YAOURT-4X_1" to 1L) })
        app.openList(BANANAS)
        app.click(BANANAS.product)
        shows("Update cart · 31,80")
        app.clickNear("Update cart", "+")
        app.click("Update cart · 47,70")
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Update cart ·" in it } }) // the page closes
        assertTrue(serverLines().toString(), app.waitUntil { serverLines() == mapOf("BANANES-1KG_1" to 3L, "YAOURT-4X_1" to 1L) })
        app.openCart("4 products")
        shows("Bananes 1 kg")
        shows("Yaourt nature x4")
        // 3 x 15.90 + 11.00 + 15.00 delivery, as the server totals it
        shows("Continue · 73,70")
    }

    /** A quantity changed and a line removed in the cart reach the server's cart; then the cart is deleted. */
    @Test
    fun cartRowsChangeQuantityRemoveALineAndDeleteTheCart() {
        app = AppHarness.launch(signedIn = true)
        app.addFromProductPage(BANANAS, 1)
        app.addFromCard(YOGHURT)
        app.openCart("2 products")
        shows("Yaourt nature x4")
        app.clickNear("Bananes 1 kg", "+")
        assertTrue(serverLines().toString(), app.waitUntil { serverLines()["BANANES-1KG_1"] == 2L })
        app.clickNear("Yaourt nature x4", "-")
        assertTrue(serverLines().toString(), app.waitUntil { serverLines() == mapOf("BANANES-1KG_1" to 2L) })
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Yaourt" in it } })
        app.click("Delete cart")
        app.clickNear("Do you want to delete the selected products from the cart?", "Delete")
        assertTrue(server.carts().toString(), app.waitUntil { server.carts().none { (it["store"] as Number).toLong() == 1L } })
        shows("City Pharma Gauthier") // back on the store list
    }

    /** The heart of a card puts the product in the server's wishlist, and the store's favourites list it. */
    @Test
    fun favouriteHeartAndFavouritesList() {
        app = AppHarness.launch(signedIn = true)
        app.openList(BANANAS)
        // Once the user's wishlist is loaded (the store home's "Favourites" tab may still be drawn).
        assertTrue(app.screenText().toString(), app.waitUntil { "Favourite" in app.screenText() })
        app.clickNear(BANANAS.product, "Favourite")
        assertTrue(server.wishlist().toString(), app.waitUntil { server.wishlist().any { (it["product"] as Number).toLong() == 101L } })
        repeat(2) { app.back() }
        check(app.waitForText("Favourites")) { app.screenText() } // the store's home
        app.click("Favourites")
        shows(BANANAS.product)
        assertTrue(app.screenText().none { "Tomates" in it })
    }

    /** With the server gone for minutes after signing in, the wishlist is still fetched (its hearts shown) once it is back. */
    @Test
    fun favouritesComeInAfterTheRetriesReachTheirCap() {
        app = AppHarness.launch()
        app.openList(BANANAS)
        val signIn = { runBlocking { app.component.authRepositoryProvider.get()(SignInUseCase.Params(AppHarness.DEMO_EMAIL, AppHarness.DEMO_PASSWORD, "")) } }
        signIn()
        val port = server.port()
        server.stop() // each fetch fails: retried after 5 s, 10 s, ... up to 2 min apart
        app.idle(290_000)
        server = ShopServer.start(port)
        signIn() // the new server's token
        app.idle(125_000)
        assertTrue(app.screenText().toString(), "Favourite" in app.screenText())
    }

    /** A promoted product shown with the cart is reported seen, and opening it reports a click. */
    @Test
    fun promotedProductImpressionAndClickReachTheAdServer() {
        app = AppHarness.launch(signedIn = true)
        app.addFromCard(YOGHURT)
        app.openCart("1 product")
        shows("Jus d'orange 1 L")
        val juice = mapOf("adId" to "ad-jus-orange", "event" to "impression")
        assertTrue(server.adEvents().toString(), app.waitUntil { juice in server.adEvents() })
        app.click("Jus d'orange 1 L")
        shows("Add to cart ·") // the product's page
        assertTrue(server.adEvents().toString(), app.waitUntil { juice + ("event" to "click") in server.adEvents() })
    }

    /**
     * With the water in the cart, the page of the juice (same category) offers the juice
     * itself, at its discounted price beside the original one, and adds it as a line of its own;
     * the water keeps its quantity.
     */
    @Test
    fun productPageOffersItsOwnLineOnly() {
        app = AppHarness.launch(signedIn = true)
        app.openFromSearch("Eau", "Eau minérale 1,5 L")
        app.addOnPage(2)
        app.openFromSearch("Jus", "Jus d'orange 1 L")
        shows("Add to cart · 18,50")
        assertTrue(app.screenText().toString(), app.screenText().any { "22,00" in it }) // crossed out
        app.click("Add to cart · 18,50")
        assertTrue(serverLines().toString(), app.waitUntil { serverLines() == mapOf("EAU-1.5L_1" to 2L, "JUS-ORANGE-1L_1" to 1L) })
    }

    /** The variant and the option chosen on a product's page go to the cart as its line. */
    @Test
    fun variantAndOptionChosenOnThePageGoToTheCart() {
        app = AppHarness.launch(signedIn = true)
        app.openFromSearch("Café", "Café moulu 250 g") // a product with variants is named after its first
        shows("Café en grains 250 g")
        app.click("Café en grains 250 g")
        shows("38,00") // the price of the variant chosen
        shows("Sucre de canne")
        app.clickInRowOf("Sucre de canne", "+")
        app.click("Add to cart ·")
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Add to cart ·" in it } }) // the page closes
        val lines = server.carts().flatMap { it["items"] as List<*> }.map { it as Map<*, *> }
        assertEquals(listOf("CAFE-GRAINS-250G_1"), lines.map { it["variant"] })
        assertEquals(listOf(mapOf("id" to 311L, "quantity" to 1L)), lines[0]["config"])
        assertEquals(3800L + 200L, lines[0]["unitPrice"])
    }

    /**
     * The other option of a one-choice group replaces the first, and the chosen one's "-" is not
     * offered; the button prices the line as the server does.
     */
    @Test
    @Config(qualifiers = "w411dp-h1200dp") // the options' rows above the cart bar
    fun oneChoiceGroupTakesTheOtherOptionAndTheButtonPricesItsOptions() {
        app = AppHarness.launch(signedIn = true)
        app.openFromSearch("Café", "Café moulu 250 g")
        shows("Sucre blanc")
        app.clickInRowOf("Sucre de canne", "+")
        app.clickInRowOf("Sucre blanc", "+")
        assertTrue(runCatching { app.clickInRowOf("Sucre blanc", "-") }.isFailure) // disabled or not shown
        app.clickNear("Add to cart ·", "+")
        app.click("Add to cart · 72,00") // 2 x (35,00 + 1,00)
        assertTrue(server.carts().toString(), app.waitUntil { server.carts().flatMap { it["items"] as List<*> }.map { it as Map<*, *> }
            .any { it["config"] == listOf(mapOf("id" to 312L, "quantity" to 1L)) && it["unitPrice"] == 3600L && it["quantity"] == 2L } })
    }

    /** Another variant with the same option chosen adds a line of its own; the server holds both. */
    @Test
    @Config(qualifiers = "w411dp-h1200dp") // the options' rows above the cart bar
    fun anotherVariantWithTheSameOptionGetsItsOwnLine() {
        app = AppHarness.launch(signedIn = true)
        app.openFromSearch("Café", "Café moulu 250 g")
        shows("Café en grains 250 g")
        app.click("Café en grains 250 g")
        app.clickInRowOf("Sucre blanc", "+")
        app.addOnPage(1)
        app.openFromSearch("Café", "Café moulu 250 g") // its first variant, moulu, chosen
        shows("Sucre blanc")
        app.clickInRowOf("Sucre blanc", "+")
        app.addOnPage(1) // "Add to cart", not the grains line's "Update cart"
        assertTrue(serverLines().toString(), app.waitUntil { serverLines() == mapOf("CAFE-GRAINS-250G_1" to 1L, "CAFE-MOULU-250G_1" to 1L) })
    }

    /** Another option chosen on a line's variant, then Update cart: the line takes it, at its price. */
    @Test
    @Config(qualifiers = "w411dp-h1200dp") // the options' rows above the cart bar
    fun updateCartWithAnotherOptionTakesIt() {
        app = AppHarness.launch(signedIn = true)
        for (sugar in listOf("Sucre blanc", "Sucre de canne")) {
            app.openFromSearch("Café", "Café moulu 250 g")
            shows("Café en grains 250 g")
            app.click("Café en grains 250 g")
            app.clickInRowOf(sugar, "+")
            if (sugar == "Sucre blanc") app.addOnPage(3)
        }
        app.click("Update cart · 120,00") // 3 x (38,00 + 2,00)
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Update cart ·" in it } }) // the page closes
        assertTrue(server.carts().toString(), app.waitUntil { serverLines() == mapOf("CAFE-GRAINS-250G_1" to 3L) && server.carts().flatMap { it["items"] as List<*> }
            .map { it as Map<*, *> }.single().let { it["config"] == listOf(mapOf("id" to 311L, "quantity" to 1L)) && it["unitPrice"] == 4000L } })
        app.openCart("3 products")
        shows("Continue · 135,00") // 120,00 + 15,00 delivery
    }

    /**
     * The cart's warning (code 22102): the server refuses to add beside products of another store,
     * and the product's page says so; the product stays out of the cart.
     */
    @Test
    fun addingBesideAnotherStoresProductsShowsTheWarning() {
        app = AppHarness.launch(signedIn = true)
        app.addFromProductPage(BANANAS, 1)
        // The stand-in's own calls keep a cart to one store: the test puts the other store's water
        // in, as the shop's back office may.
        @Suppress("UNCHECKED_CAST")
        val lines = server.carts().first { (it["store"] as Number).toLong() == 1L }["items"] as MutableList<MutableMap<String, Any?>>
        lines.add(mutableMapOf("id" to 9001L, "variant" to "EAU-1.5L_2", "quantity" to 1L, "unitPrice" to 600L))
        app.openList(YOGHURT)
        app.click(YOGHURT.product)
        shows("Add to cart ·")
        app.click("Add to cart ·")
        shows("Your cart has products from another store")
        app.click("Cancel")
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "another store" in it } })
        assertEquals(mapOf("BANANES-1KG_1" to 1L, "EAU-1.5L_2" to 1L), serverLines())
    }

    /** The page's similar products (its category's others at its store): a tap on one opens its page. */
    @Test
    fun similarProductOpensFromTheProductPage() {
        app = AppHarness.launch()
        app.openList(BANANAS)
        app.click(BANANAS.product)
        shows("Similar products")
        app.clickNear("Similar products", "Pommes Golden 1 kg")
        shows("Add to cart · 12,90") // the apples' own page
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Add to cart · 15,90" in it } })
    }

    /** The view model's rule: a signed-out user who adds is taken to sign-in, and nothing is added. */
    @Test
    fun signedOutUserWhoAddsIsTakenToSignIn() {
        app = AppHarness.launch()
        app.openList(BANANAS)
        app.click(BANANAS.product)
        shows("Add to cart ·")
        app.click("Add to cart ·")
        shows("Forgot your password?")
        assertEquals(emptyList<Any>(), server.carts())
    }
}

/** Clicks what shows [text] in the row of what shows [anchor] (the row's own button, not a nearer one above). */
private fun AppHarness.clickInRowOf(anchor: String, text: String) {
    fun SemanticsNode.shows(t: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { t == it.text || (t == anchor && t in it.text) }
    val nodes = semanticsNodes()
    val row = nodes.first { it.shows(anchor) }.boundsInWindow
    val target = nodes.filter { SemanticsActions.OnClick in it.config && (it.shows(text) || it.children.any { c -> c.shows(text) }) }
        .firstOrNull { it.boundsInWindow.top <= row.bottom && it.boundsInWindow.bottom >= row.top } ?: error("No $text in the row of $anchor: ${screenText()}")
    check(SemanticsProperties.Disabled !in target.config) { "\"$text\" is disabled: ${screenText()}" }
    target.config[SemanticsActions.OnClick].action!!.invoke()
    idle(300)
}

/** Where a product is listed: the store's category, then the sub-list's "See all" when it has one. */
class Listed(val category: String, val seeAll: Boolean, val product: String)

val BANANAS = Listed("Fruits et légumes", true, "Bananes 1 kg")
val YOGHURT = Listed("Crèmerie", false, "Yaourt nature x4")

/** From the store list or a screen of the first seed store, opens the list that shows [item]. */
fun AppHarness.openList(item: Listed) {
    // Back to the store's home (its tabs: Categories, Favourites) or the store list first.
    repeat(4) { if (screenText().none { "Favourites" in it || "City Pharma Gauthier" in it }) back() }
    if (screenText().none { "Favourites" in it }) click("Fresh Market Maarif")
    check(waitForText(item.category)) { screenText() }
    click(item.category)
    if (item.seeAll) {
        check(waitUntil { screenText().none { "City Pharma Gauthier" in it } }) { screenText() } // the store list's own "See all" gone
        check(waitForText("See all")) { screenText() }
        click("See all")
    }
    check(waitForText(item.product)) { screenText() }
}

/** Adds [quantity] of [item] from the product's page (its quantity's + then Add to cart). */
fun AppHarness.addFromProductPage(item: Listed, quantity: Int) {
    openList(item)
    click(item.product)
    addOnPage(quantity)
}

/** On a product's page, adds [quantity] of it (its quantity's + then Add to cart). */
fun AppHarness.addOnPage(quantity: Int) {
    check(waitForText("Add to cart ·")) { screenText() }
    repeat(quantity - 1) { clickNear("Add to cart ·", "+") }
    click("Add to cart ·")
    // The page closes once the cart has the line.
    check(waitUntil { screenText().none { "Add to cart ·" in it } }) { screenText() }
}

/**
 * From the store list or a screen of the first seed store, opens the page of [product] through the
 * store's search for [query] (a category's list shows its first cards only).
 */
fun AppHarness.openFromSearch(query: String, product: String) {
    repeat(4) { if (screenText().none { "Favourites" in it || "City Pharma Gauthier" in it }) back() }
    if (screenText().none { "Favourites" in it }) click("Fresh Market Maarif")
    check(waitForText("Crèmerie")) { screenText() }
    click("Search")
    check(waitUntil { screenText().none { "Crèmerie" in it } }) { screenText() }
    type(0, query)
    pressImeAction()
    check(waitForText(product)) { screenText() }
    click(product)
}

/** Adds one of [item] with the Add to cart button of its card in the list (signed in). */
fun AppHarness.addFromCard(item: Listed) {
    openList(item)
    // The cart's view model knows the user a moment after the list shows (the wishlist's heart
    // shows at about the same time); a tap before that is taken as a signed-out user's.
    check(waitForText("Favourite")) { screenText() }
    idle(2000)
    clickNear(item.product, "Add to cart")
    // The card shows the cart line's quantity once the cart has it.
    check(waitUntil { shownNear(item.product, "-") }) { screenText() }
}

/** Opens the cart from the list of carts (the bar's Carts), where it shows as [count] ("3 products"). */
fun AppHarness.openCart(count: String) {
    clickBarItem("Carts")
    // The store list, whose search-anything bar names products too, is drawn until the carts have come in.
    check(waitUntil { screenText().none { "Search stores, products" in it } }) { screenText() }
    check(waitForText(count)) { screenText() }
    click(count)
    check(waitForText("Continue ·")) { screenText() }
}

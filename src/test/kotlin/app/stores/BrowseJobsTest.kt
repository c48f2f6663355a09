package app.stores

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.getOrNull
import app.util3.encodeBase64
import java.io.File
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
import stubs.server.ShopServer

// Browsing jobs (stores, store home and info, marketing message, campaigns, categories, product
// lists and details) from the app's start against the stand-in shop server; texts from its seed.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseJobsTest {

    private fun AppHarness.shows(text: String) = assertTrue("\"$text\" not in ${screenText()}", waitForText(text))
    private fun AppHarness.lacks(text: String) = assertFalse("\"$text\" in ${screenText()}", screenText().any { text in it })
    private fun AppHarness.leaves(text: String) = assertTrue("\"$text\" stays in ${screenText()}", waitUntil { screenText().none { text in it } })

    @Test
    fun storeListTypeChipSelectsItsTypeAndSearchFieldFiltersByName() {
        val app = AppHarness.launch()
        app.type(0, "pharma")
        app.shows("City Pharma Gauthier")
        app.lacks("Fresh Market Maarif")
        app.type(0, "")
        // A chip selects its type and scrolls the list to its section; the first type's chip is selected first.
        app.shows("Fresh Market Maarif")
        assertTrue(app.chipSelected("Pharmacie"))
        app.click("Supermarché")
        assertTrue(app.waitUntil { app.chipSelected("Supermarché") })
        assertFalse(app.chipSelected("Pharmacie"))
        app.shows(" • 3")
    }

    @Test
    fun storeListChipKeepsItsTypeWhenTheSearchBringsBackTheTypeBeforeIt() {
        val app = AppHarness.launch()
        app.type(0, "fresh")
        app.leaves("City Pharma Gauthier")
        app.click("Supermarché")
        assertTrue(app.waitUntil { app.chipSelected("Supermarché") })
        // Clearing the search brings the pharmacies' chip back before it; the supermarkets' chip stays selected.
        app.type(0, "")
        app.shows("City Pharma Gauthier")
        assertTrue(app.chipSelected("Supermarché"))
        assertFalse(app.chipSelected("Pharmacie"))
    }

    private fun AppHarness.lineCount(text: String): Int {
        val node = semanticsNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().lineCount
    }

    private fun AppHarness.chipSelected(text: String) = semanticsNodes().any { chip ->
        chip.config.getOrNull(SemanticsProperties.Selected) == true &&
            generateSequence(listOf(chip)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    @Test
    fun storeListShowsEachTypesCampaignsAndTheirListOfTheType() {
        val app = AppHarness.launch()
        // The supermarkets' section: its store, then its offers, whose "See all" lists the type's campaigns.
        app.shows("Petit-déjeuner")
        app.clickNear("Offers", "See all")
        app.leaves("Fresh Market Maarif")
        app.shows("Supermarché")
        app.shows("Petit-déjeuner")
        app.shows("31 décembre 2030")
    }

    @Test
    fun storeOffersOpenItsTopSales() {
        val app = AppHarness.launch()
        // An exception that nothing catches ends the app on a phone: none may come as the list opens.
        var uncaught: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        app.click("Fresh Market Maarif")
        app.shows("Crèmerie")
        app.clickNear("Favourites", "Offers")
        // Beside the store's campaigns: its top sales.
        app.click("Top sales")
        app.shows("Eau minérale 1,5 L")
        // The most sold first.
        val order = listOf("Eau minérale", "Lait entier", "Tomates").map { name -> app.screenText().indexOfFirst { name in it } }
        assertTrue("$order", order.first() >= 0 && order == order.sorted())
        assertEquals(null, uncaught?.stackTraceToString())
    }

    @Test
    fun aFavouriteUnheartedLeavesTheFavouritesTab() {
        val app = AppHarness.launch(signedIn = true)
        app.click("Fresh Market Maarif")
        app.shows("Crèmerie")
        // A product the customer ordered there, hearted in the store's history, then un-hearted among its favourites.
        app.click("History")
        assertTrue(app.waitUntil { "Favourite" in app.screenText() }) // a card's heart, once the wishlist is in
        app.clickNear("Tomates 1 kg", "Favourite")
        assertTrue(app.waitUntil { server.wishlist().isNotEmpty() })
        app.click("Favourites")
        app.shows("Tomates 1 kg")
        app.clickNear("Tomates 1 kg", "Favourite")
        app.leaves("Tomates 1 kg")
    }

    @Test
    fun storeHistoryListsTheProductsTheCustomerOrderedThere() {
        val app = AppHarness.launch(signedIn = true)
        app.click("Fresh Market Maarif")
        app.shows("Crèmerie")
        app.click("History")
        app.shows("Tomates 1 kg")
        app.shows("Lait entier 1 L")
    }

    @Test
    fun storesOfOneTypeShowDeliveryTermsAndOpenTheStore() {
        val app = AppHarness.launch()
        // A type with three stores or more has its "See all".
        app.click("See all")
        app.shows("45 min")
        app.shows("10,00 MAD")
        app.click("City Pharma Gauthier")
        app.shows("Santé")
    }

    @Test
    fun storeHomeListsOnlyTheCategoriesHoldingItsProducts() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        app.shows("Crèmerie")
        app.shows("Boissons")
        app.lacks("Santé")
    }

    @Test
    fun storeInfoShowsTheOpeningHours() {
        val app = AppHarness.launch()
        app.click("City Pharma Gauthier")
        app.shows("Santé")
        app.click("Store information")
        app.shows("Opening hours")
        app.shows("City Pharma Gauthier")
    }

    @Test
    fun marketingMessageShowsThePushTextAndCloses() {
        val app = AppHarness.launch()
        // The route as the marketing push builds it: each value Base64 (URL-safe, no wrap).
        app.navigate("stores/marketing-message?title=" + encodeBase64(10, "Soldes") + "&message=" + encodeBase64(10, "Tout à -20%"))
        app.shows("Tout à -20%")
        app.click("Close")
        assertTrue(app.waitUntil { app.screenText().none { "Tout à -20%" in it } })
    }

    @Test
    fun campaignCardShowsItsProductsAndOpensItsStoreAndTheScanner() {
        val app = AppHarness.launch()
        // A store's campaigns are its home's offers.
        app.click("City Pharma Gauthier")
        app.shows("Santé")
        app.clickNear("Favourites", "Offers")
        app.shows("No campaign")
        app.back()
        app.leaves("No campaign")
        app.click("Fresh Market Maarif")
        app.shows("Crèmerie")
        app.clickNear("Favourites", "Offers")
        app.clickNear("Favourites", "Petit-déjeuner")
        app.shows("Available until 31 décembre 2030")
        app.shows("Tout pour le petit-déjeuner")
        app.shows("Lait entier 1 L")
        app.shows("Yaourt nature x4")
        // The scanner is a device: the scan icon of the campaign's search field starts it.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.click("Scan barcode")
        assertTrue("scanner not started", app.waitUntil { shadowOf(app.activity).nextStartedActivityForResult != null })
        app.click("Open store")
        app.leaves("Tout pour le petit-déjeuner")
        app.shows("Crèmerie")
    }

    @Test
    fun categoryShowsItsSubcategories() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        app.shows("Fruits et légumes")
        app.click("Fruits et légumes")
        app.shows("Fruits")
        app.shows("Légumes")
    }

    @Test
    fun subcategoryScreenNamesItsCategoryWhole() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        app.shows("Fruits et légumes")
        app.click("Fruits et légumes")
        // The second subcategory's name holds an '&' (the companion's seed): its header, below its chip, opens it.
        app.shows("Légumes & herbes")
        app.click("Légumes & herbes", 1)
        app.leaves("Fruits")
        app.shows("Légumes & herbes")
    }

    @Test
    fun categoryListShowsEveryProductTheServerSends() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        // Every category of the store comes again under "Categorias", below the featured (discounted) ones:
        // the second "Crèmerie". Only its list holds Lait.
        app.shows("Categorias")
        app.click("Crèmerie", 1)
        app.shows("Lait entier 1 L")
        app.shows("Yaourt nature x4")
        // The two-column grid's cards are the grid card: a brand reads on one line.
        assertEquals(1, app.lineCount("Centrale"))
        assertEquals(1, app.lineCount("Jaouda"))
        app.back()
        app.leaves("Lait entier 1 L")
        // A category with subcategories: the full list of its first one.
        app.click("Fruits et légumes", 1)
        app.shows("See all")
        app.click("See all")
        app.leaves("Légumes")
        app.shows("Pommes Golden 1 kg")
        app.shows("Bananes 1 kg")
        app.lacks("Tomates")
    }

    @Test
    fun productListOfACategoryOpensProductDetails() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        app.shows("Fruits et légumes")
        // The store list's own "See all" (of the pharmacies) is drawn until the store home has come in.
        app.leaves("Rue Abou Bakr No. 10")
        app.click("Fruits et légumes")
        app.shows("See all")
        app.click("See all")
        // The featured category lists the discounted products of its subcategory.
        app.shows("Bananes 1 kg")
        app.lacks("Pommes")
        app.lacks("Tomates")
        app.click("Bananes 1 kg")
        // Product details: brand and price.
        app.shows("Tropica")
        app.shows("15,90 MAD")
    }

    @Test
    fun profilePhonePrefixOpensTheCountryPickerAndTakesThePick() {
        val app = AppHarness.launch(signedIn = true)
        app.clickBarItem("Account")
        app.shows("No, thanks") // the marketing preference, asked once signed in
        app.click("No, thanks")
        app.leaves("No, thanks")
        app.clickBarItem("Account") // the answer may close the prompt twice, taking the account page along
        app.click("Profile")
        app.click("+212")
        app.shows("Morocco") // each country with its prefix
        assertTrue(app.screenText().let { it[it.indexOf("Morocco") - 1] == "+212" })
        app.click("France")
        app.leaves("Morocco")
        app.shows("+33")
        app.lacks("+212")
    }

    companion object {
        private lateinit var server: ShopServer

        // Two pharmacies more than the seed: a store type shows its "See all" from three stores on.
        private const val MORE_PHARMACIES = """
            {"id": 3, "slug": "city-pharma-anfa", "name": "City Pharma Anfa", "vendor": "PHARMA", "type": "pharmacy",
             "typeName": {"fr": "Pharmacie", "en": "Pharmacy"}, "position": 3, "latitude": 33.592, "longitude": -7.637,
             "address": "40 Boulevard d'Anfa, Casablanca", "deliveryTime": 50, "shippingPrice": 1000,
             "minOrderAmount": 2000, "opens": "00:00", "closes": "23:59"},
            {"id": 4, "slug": "pharmacie-racine", "name": "Pharmacie Racine", "vendor": "PHARMA", "type": "pharmacy",
             "typeName": {"fr": "Pharmacie", "en": "Pharmacy"}, "position": 4, "latitude": 33.587, "longitude": -7.642,
             "address": "8 Rue Racine, Casablanca", "deliveryTime": 40, "shippingPrice": 900,
             "minOrderAmount": 2000, "opens": "00:00", "closes": "23:59"},"""

        @JvmStatic @BeforeClass
        fun startServer() {
            val seed = File(System.getProperty("shop.seed")).readText().replaceFirst("\"stores\": [", "\"stores\": [$MORE_PHARMACIES")
                .replaceFirst("\"fr\": \"Légumes\"", "\"fr\": \"Légumes & herbes\"")
            server = AppHarness.startServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }.toPath())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

package app.stores

import app.util3.encodeBase64
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun storeListSearchFieldFiltersByNameAndTypeChipStays() {
        val app = AppHarness.launch()
        app.type(0, "pharma")
        app.shows("City Pharma Gauthier")
        app.lacks("Fresh Market Maarif")
        app.click("Pharmacie")
        app.shows("Pharmacie • 1")
    }

    @Test
    fun storesOfOneTypeShowDeliveryTermsAndOpenTheStore() {
        val app = AppHarness.launch()
        app.navigate("stores/types/Pharmacie")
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
        // The info page lives in the store home's graph: it is opened from the store home.
        app.click("City Pharma Gauthier")
        app.shows("Santé")
        app.navigate("stores/home/city-pharma-gauthier/info")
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
    fun campaignsOfAStoreTypeAndACampaignsStore() {
        val app = AppHarness.launch()
        app.navigate("campaigns/list?storeType=Pharmacie")
        app.lacks("Petit-déjeuner")
        app.navigate("campaigns/list?storeType=Supermarché")
        app.shows("Petit-déjeuner")
        app.navigate("campaigns/campaign/petit-dejeuner")
        app.shows("Open store")
        app.shows("Search products")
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
    fun productListOfACategoryOpensProductDetails() {
        val app = AppHarness.launch()
        app.click("Fresh Market Maarif")
        app.shows("Fruits et légumes")
        app.click("Fruits et légumes")
        app.shows("See all")
        app.click("See all")
        app.shows("Bananes 1 kg")
        app.lacks("Tomates")
        app.click("Bananes 1 kg")
        // Product details: brand and price.
        app.shows("Tropica")
        app.shows("15,90 MAD")
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

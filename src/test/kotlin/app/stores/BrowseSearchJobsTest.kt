package app.stores

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.AfterClass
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

// Search in a store (its suggestions by category), filters and sorting of its results, search
// across stores, and what the app does with a scanned barcode, from the app's start against the stand-in shop server.
// The search screen opens the recent-searches Room database: it needs room-runtime 2.7 without
// the older room-ktx 2.6.1 on the class path. Every screen is reached by clicks from the store list.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseSearchJobsTest {

    private fun AppHarness.shows(text: String) = assertTrue("\"$text\" not in ${screenText()}", waitForText(text))
    private fun AppHarness.lacks(text: String) = assertFalse("\"$text\" in ${screenText()}", screenText().any { text in it })
    private fun AppHarness.leaves(text: String) = assertTrue("\"$text\" stays in ${screenText()}", waitUntil { screenText().none { text in it } })

    /** Where [text] stands among the screen's texts, in the list's order. */
    private fun AppHarness.place(text: String) = screenText().indexOf(text)

    /** From the store list into the first seed store, then its search screen (the search icon of its top bar). */
    private fun AppHarness.openStoreSearch() {
        click("Fresh Market Maarif")
        shows("Crèmerie")
        // The store list, with its search-anything bar, is drawn until the store home has come in.
        leaves("Search stores, products, categories")
        click("Search")
        // The store home is drawn until the search screen has come in.
        leaves("Crèmerie")
    }

    @Test
    fun typedSearchInAStoreShowsItsMatchingProductsAndOpensOne() {
        // Signed in: the empty result shows to every user.
        val app = AppHarness.launch(signedIn = true)
        app.openStoreSearch()
        // The search field lies below the top bar that names the store.
        val field = app.semanticsNodes().first { SemanticsActions.SetText in it.config }.boundsInWindow
        val title = app.semanticsNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Fresh Market Maarif" } }.boundsInWindow
        assertTrue("search field $field under the top bar's title $title", field.top >= title.bottom)
        // Two letters ask for no suggestions, so nothing says "No results"; a word that matches nothing
        // in the store gets the screen's empty result, also once submitted; one that does, its suggestion.
        app.type(0, "kg")
        app.idle(1000)
        app.lacks("No results")
        app.type(0, "xylophone")
        app.pressImeAction()
        app.shows("Filters")
        app.shows("No results")
        app.type(0, "xyzzy")
        app.shows("No results")
        app.type(0, "Jus")
        app.leaves("No results")
        app.pressImeAction()
        app.shows("Jus d'orange 1 L")
        app.lacks("Lait entier 1 L")
        app.click("Jus d'orange 1 L")
        // Product details: brand and price.
        app.shows("Marrakech Fresh")
        app.shows("18,50 MAD")
    }

    // The listed search results are reported to analytics under the search's list id.
    @Test
    fun searchResultsAreReportedWithTheirListId() {
        val app = AppHarness.launch(signedIn = true)
        @Suppress("UNCHECKED_CAST")
        val flow = Analytics::class.java.getDeclaredField("eventFlow").apply { isAccessible = true }.get(app.component.analyticsProvider.get()) as Flow<AnalyticsEvent>
        val events = java.util.Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
        CoroutineScope(Dispatchers.Default).launch { flow.collect { events += it } }
        app.openStoreSearch()
        app.type(0, "Jus")
        app.pressImeAction()
        app.shows("Jus d'orange 1 L")
        assertTrue(events.toString(), app.waitUntil { events.any { it.name == "view_item_list" && it.data["item_list_id"] == "search | Jus" } })
    }

    @Test
    fun aCategorySuggestionShowsThatCategorysProducts() {
        val app = AppHarness.launch()
        app.openStoreSearch()
        // "ale" is in the milk's brand and in the water's name: one suggestion a category, each named.
        app.type(0, "ale")
        app.shows("in Crèmerie")
        app.shows("in Boissons")
        app.click("in Boissons")
        app.shows("Eau minérale 1,5 L")
        app.lacks("Lait entier 1 L")
    }

    @Test
    fun filtersAndSortingOfSearchResults() {
        val app = AppHarness.launch()
        app.openStoreSearch()
        app.type(0, "la")
        app.pressImeAction()
        app.shows("Lait entier 1 L")
        app.shows("Yaourt nature x4")
        app.shows("Pommes Golden 1 kg")
        app.lacks("Eau minérale")
        // The filters are the facets the server sends with the results: the brands of the hits.
        app.click("Filters")
        app.shows("Category")
        app.click("Brand")
        app.shows("Jaouda")
        app.lacks("Tropica")
        // The results stay drawn under the filters screen: the brand is picked beside the filters' own rows.
        app.clickNear("Expand or collapse", "Centrale")
        app.clickNear("Expand or collapse", "Jaouda")
        app.click("Apply")
        // The list narrows to the brands, and the label counts the filters, also after a sort.
        app.shows("Filters (2)")
        app.leaves("Pommes Golden 1 kg")
        app.shows("Lait entier 1 L")
        app.shows("Yaourt nature x4")
        assertTrue(app.place("Lait entier 1 L") < app.place("Yaourt nature x4"))
        app.click("Sort")
        app.click("Price: high to low")
        app.shows("Price: high to low")
        // The sort reaches the list at once and keeps the filters.
        assertTrue(app.screenText().toString(), app.waitUntil { app.place("Yaourt nature x4") in 0 until app.place("Lait entier 1 L") })
        app.shows("Filters (2)")
        app.lacks("Pommes Golden 1 kg")
        // Back from a product, the sorted list's filters load again and keep the applied one.
        app.click("Lait entier 1 L")
        app.leaves("Scan barcode")
        app.back()
        app.idle(2000)
        app.shows("Filters (2)")
        app.lacks("Pommes Golden 1 kg")
    }

    @Test
    fun searchAcrossStoresOpensFromTheStoreList() {
        val app = AppHarness.launch()
        // The store list's search-anything bar opens the search across stores: the water is sold in both.
        app.click("Search stores, products, categories")
        app.leaves("Fresh Market Maarif")
        // No suggestions are asked across stores: typing says nothing; a submitted word without a match says "No results".
        app.type(0, "ran")
        app.idle(1000)
        app.lacks("No results")
        app.type(0, "zzzq")
        app.pressImeAction()
        app.idle(1000)
        app.shows("No results")
        app.type(0, "eau")
        app.pressImeAction()
        app.shows("Eau minérale 1,5 L")
        app.shows("Fresh Market Maarif")
        app.shows("City Pharma Gauthier")
    }

    @Test
    fun storeSearchNamesTheStoreWhole() {
        val app = AppHarness.launch()
        // The pharmacy's name holds an '&' (the companion's seed): its search screen's top bar names it whole.
        app.click("City Pharma Gauthier & Fils")
        app.shows("Santé")
        app.leaves("Search stores, products, categories")
        app.click("Search")
        app.leaves("Santé")
        app.shows("City Pharma Gauthier & Fils")
    }

    @Test
    fun scannedBarcodeOpensItsProductOrShowsTheServerError() {
        // Signed in: signed out, the store home's loyalty badge leaves its own error in the dialog.
        val app = AppHarness.launch(signedIn = true)
        // The scanner is a device: the scan icon of the search screen starts it, and the code it returns
        // is looked up in the store. An unknown code shows the server's error; a known one opens the product.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.openStoreSearch()
        for (code in listOf("6111000000999", "6111000000059")) {
            app.click("Scan barcode")
            val scan = shadowOf(app.activity).nextStartedActivityForResult
            assertTrue("scanner not started", scan != null)
            shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
            if (code.endsWith("999")) {
                app.shows("Product not found")
                app.click("OK")
                // After the error's OK the search screen shows, as after a found product.
                app.shows("Scan barcode")
            }
        }
        app.shows("Yaourt nature x4")
        app.shows("11,00 MAD")
        // Back from the product returns to the search screen that the scan began on.
        app.back()
        app.shows("Scan barcode")
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() {
            val seed = File(System.getProperty("shop.seed")).readText()
                .replaceFirst("\"name\": \"City Pharma Gauthier\"", "\"name\": \"City Pharma Gauthier & Fils\"")
            server = AppHarness.startServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }.toPath())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

package app.stores

import android.Manifest
import android.app.Activity
import android.content.Intent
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

// Search in a store, filters and sorting of its results, and what the app does
// with a scanned barcode, from the app's start against the stand-in shop server.
// The search screen opens the recent-searches Room database: it needs room-runtime 2.7 without
// the older room-ktx 2.6.1 on the class path.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseSearchJobsTest {

    private fun AppHarness.shows(text: String) = assertTrue("\"$text\" not in ${screenText()}", waitForText(text))
    private fun AppHarness.lacks(text: String) = assertFalse("\"$text\" in ${screenText()}", screenText().any { text in it })

    private fun searchRoute(source: String, slug: String, id: Long, text: String) =
        "search/search?source=$source&storeSlug=$slug&storeId=$id&mainStoreId=$id&storeName=&categoryName=&categoryCode=" +
            "&categorySlug=&campaignName=&campaignSlug=&vendorId=null&storeType=&searchString=$text&localCartId="

    @Test
    fun searchInAStoreShowsItsMatchingProducts() {
        val app = AppHarness.launch()
        app.navigate(searchRoute("store", "fresh-market-maarif", 1, "Lait"))
        app.shows("Lait entier 1 L")
        app.shows("7,50 MAD")
        app.lacks("Yaourt")
    }

    @Test
    fun filtersAndSortingOfSearchResults() {
        val app = AppHarness.launch()
        app.navigate(searchRoute("store", "fresh-market-maarif", 1, "Lait"))
        app.shows("Lait entier 1 L")
        // The filters are the facets the server sends with the results: the brands of the hits.
        app.click("Filters")
        app.shows("Category")
        app.click("Brand")
        app.shows("Centrale")
        app.lacks("Tropica")
        app.click("Apply")
        app.click("Sort")
        app.click("Price: high to low")
        app.shows("Price: high to low")
    }

    @Test
    fun scannedBarcodeOpensItsProductOrShowsTheServerError() {
        val app = AppHarness.launch()
        // The scanner is a device: the scan screen starts it, and the code it returns is looked up
        // in the store. An unknown code shows the server's error; a known one opens the product.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        for (code in listOf("6111000000999", "6111000000059")) {
            app.navigate("search/search-by-barcode?storeSlug=fresh-market-maarif&mainStoreId=1")
            val scan = shadowOf(app.activity).nextStartedActivityForResult
            assertTrue("scanner not started", scan != null)
            shadowOf(app.activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
            if (code.endsWith("999")) {
                app.shows("Product not found")
                app.click("OK")
            }
        }
        app.shows("Yaourt nature x4")
        app.shows("11,00 MAD")
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

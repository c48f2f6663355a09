package app.addresses

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import kotlin.math.pow
import android.view.ViewGroup
import app.resource.Result
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import ro.ixnenia.bringo.addresses.data.AddressBo
import stubs.server.ShopServer

internal fun AppHarness.nodes(): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    return roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

internal fun SemanticsNode.shows(text: String) = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
    listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).any { text in it.text }

/** Clicks the [n]-th clickable node after the one that shows [text] (icon buttons carry no text). */
internal fun AppHarness.clickAfter(text: String, n: Int) {
    val nodes = nodes().filter { SemanticsActions.OnClick in it.config }
    val at = nodes.indexOfFirst { it.shows(text) }
    check(at >= 0) { "Nothing shows $text: ${screenText()}" }
    nodes[at + n].config[SemanticsActions.OnClick].action!!.invoke()
    idle(300)
}

/** Types [value] into the text field that shows [label] (its label or its current text). */
internal fun AppHarness.typeInto(label: String, value: String) {
    val field = nodes().firstOrNull { SemanticsActions.SetText in it.config && it.shows(label) } ?: error("No field $label: ${screenText()}")
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    idle(300)
}

/**
 * The bar's Account, then its entry [entry]; a signed-in seed customer first answers the account's
 * marketing prompt (No, thanks).
 */
internal fun AppHarness.openFromAccount(entry: String, signedIn: Boolean = true) {
    clickBarItem("Account")
    if (signedIn) {
        check(waitForText("No, thanks")) { screenText() }
        click("No, thanks")
    }
    check(waitForText(entry)) { screenText() }
    click(entry)
    // The account's rows can stay on screen while the entry's screen comes in.
    check(waitUntil { screenText().none { it == "Send feedback" } }) { screenText() }
}

// The delivery address jobs, from the app's start against the stand-in server: the seed
// customer has a saved address "Maison" (Rue Abou Bakr 14) and a company "Benali Conseil SARL".
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressJobsTest {

    private fun AppHarness.current(): AddressBo? =
        (runBlocking { component.addressesInteractorProvider.get().getAddressesFlow().first { it !is Result.Loading<*> } }
            as? Result.AddressResultSuccess<*>)?.data as AddressBo?

    /** The disclaimer's "Save address" (the last one: the form's may still be drawn beneath). */
    private fun AppHarness.confirmSave() = click("Save address", screenText().count { it == "Save address" } - 1)

    // Each job starts from the seed: a fresh server at the address the app was given.
    @Before
    fun start() { server = ShopServer.start(URI(System.getProperty("shop.baseUrl")).port) }

    @After
    fun stop() = server.stop()

    // The list shows the saved addresses; picking one makes it the delivery address.
    @Test
    fun listAndSelectADeliveryAddress() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Delivery addresses")
        assertTrue(app.screenText().toString(), app.waitForText("Maison"))
        app.click("Maison")
        assertTrue(app.waitUntil { app.current()?.streetNumber == "14" })
    }

    // The start's banner: it names the delivery address and opens the previously used
    // addresses; a pick returns to the store list with that address, which the banner then names.
    @Test
    fun previouslyUsedAddressesFromTheStart() {
        val app = AppHarness.launch(signedIn = true)
        assertTrue(app.screenText().toString(), app.waitForText(HOME))
        app.click(HOME)
        assertTrue(app.screenText().toString(), app.waitForText("Maison"))
        app.click("Maison")
        assertTrue(app.waitUntil { app.current()?.streetNumber == "14" })
        assertTrue(app.screenText().toString(), app.waitForText("Fresh Market Maarif"))
        assertTrue(app.screenText().toString(), app.waitUntil { "Maison" in app.screenText() && app.screenText().none { HOME in it } })
    }

    // The sheet's close button (an icon in its title's row) closes it, the delivery address kept.
    @Test
    fun previouslyUsedAddressesSheetCloses() {
        val app = AppHarness.launch(signedIn = true)
        assertTrue(app.screenText().toString(), app.waitForText(HOME))
        app.click(HOME)
        assertTrue(app.screenText().toString(), app.waitForText("Previously used addresses"))
        val title = app.semanticsNodes().first { it.shows("Previously used addresses") }.boundsInWindow
        app.semanticsNodes().first { SemanticsActions.OnClick in it.config && it.boundsInWindow.left >= title.right &&
            it.boundsInWindow.top < title.center.y && it.boundsInWindow.bottom > title.center.y }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Previously used addresses" in it } })
        assertTrue(app.screenText().toString(), app.waitForText("Fresh Market Maarif"))
        assertTrue(app.current()?.streetNumber == "10")
    }

    // Editing a saved address's details asks to confirm the changed number, then saves it on
    // the account and makes it the delivery address.
    @Test
    fun editAddressDetailsAndSave() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Delivery addresses")
        assertTrue(app.waitForText("Maison"))
        app.clickAfter("Maison", 2)
        // The map's step shows the saved address; its details come next.
        assertTrue(app.screenText().toString(), app.waitForText("Where should we deliver?"))
        app.click("Continue")
        assertTrue(app.screenText().toString(), app.waitForText("Save address"))
        val number = app.nodes().last { SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "14" }
        number.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("16"))
        app.idle(300)
        app.click("Save address")
        assertTrue(app.screenText().toString(), app.waitForText("Check that the pin is placed"))
        app.confirmSave()
        assertTrue(app.waitUntil { app.current()?.streetNumber == "16" })
        // Back on the list (this flow started from it), the server's copy shows the new number.
        assertTrue(app.screenText().toString(), app.waitForText("Rue Abou Bakr No. 16"))
    }

    // Deleting an address removes it from the server's list.
    @Test
    fun deleteAnAddress() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Delivery addresses")
        assertTrue(app.waitForText("Maison"))
        app.clickAfter("Maison", 1)
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Maison" in it } })
    }

    // Deleting the delivery address drops it from the list, and it is the delivery address no
    // more; no address left is no error to show.
    @Test
    fun deleteTheDeliveryAddress() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Delivery addresses")
        assertTrue(app.waitForText("Maison"))
        app.click("Maison")
        assertTrue(app.waitUntil { app.current()?.streetNumber == "14" })
        assertTrue(app.screenText().toString(), app.waitForText("Maison"))
        app.clickAfter("Maison", 1)
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Maison" in it } })
        assertTrue(app.waitUntil { app.current() == null })
        assertTrue(app.screenText().toString(), !app.waitForText("An unexpected error occurred.", 3000))
    }

    // The company picker lists the account's companies; a pick closes it.
    @Test
    fun companiesListAndPick() {
        val app = AppHarness.launch(signedIn = true)
        // No enabled control opens the company picker (nothing navigates to its route).
        app.navigate("companies/picker?showPicker=1&companyIdentifier=")
        assertTrue(app.screenText().toString(), app.waitForText("Benali Conseil SARL"))
        assertTrue(app.screenText().contains("001525879000045"))
        app.click("Benali Conseil SARL")
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Benali" in it } })
    }

    // A new company is looked up by its tax id, completed and saved on the account.
    @Test
    fun addACompanyLookedUpByTaxId() {
        val app = AppHarness.launch(signedIn = true)
        app.openCompanyForm()
        app.typeInto("Tax ID", "002233445000067")
        app.clickAfter("002233445000067", 1)
        assertTrue(app.screenText().toString(), app.waitForText("Atlas Distribution SA"))
        app.typeInto("First name", "Youssef")
        app.typeInto("Last name", "Alaoui")
        app.click("Save")
        // Back on the list, the server's companies show the new one.
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Tax ID" in it } })
        assertTrue(app.screenText().toString(), app.waitForText("Atlas Distribution SA"))
        assertTrue(app.screenText().contains("Benali Conseil SARL"))
    }

    // The lookup's error path: a tax id the registry does not know leaves the form empty and says so.
    @Test
    fun unknownTaxIdShowsTheServersMessage() {
        val app = AppHarness.launch(signedIn = true)
        app.openCompanyForm()
        app.typeInto("Tax ID", "999000111")
        app.clickAfter("999000111", 1)
        assertTrue(app.screenText().toString(), app.waitForText("Company 999000111 not found"))
        assertTrue(app.screenText().contains("Company name") && app.screenText().none { "Atlas" in it })
    }

    // Deleting a company removes it from the server's list.
    @Test
    fun deleteACompany() {
        val app = AppHarness.launch(signedIn = true)
        // No enabled control opens the companies' list (nothing navigates to its route).
        app.navigate("companies/list")
        assertTrue(app.waitForText("Benali Conseil SARL"))
        app.clickAfter("Benali Conseil SARL", 1)
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Benali" in it } })
    }

    /** The companies' list, then its "Add company" button: an empty company form. */
    private fun AppHarness.openCompanyForm() {
        // No enabled control opens the companies' list (nothing navigates to its route).
        navigate("companies/list")
        assertTrue(screenText().toString(), waitForText("Benali Conseil SARL"))
        click("Add company")
        assertTrue(screenText().toString(), waitForText("Tax ID"))
    }

    /** Opens the first step of a new address: the start's banner, then the sheet's "Add a new address". */
    private fun AppHarness.openStepOne() {
        assertTrue(screenText().toString(), waitForText(HOME))
        click(HOME)
        assertTrue(screenText().toString(), waitForText("Previously used addresses"))
        click("Add a new address", screenText().count { it == "Add a new address" } - 1)
        assertTrue(screenText().toString(), waitForText("Where should we deliver?"))
    }

    // Part of a street typed into the search gives its places; the picked one goes through the
    // details and is saved on the account at the place's coordinates.
    @Test
    fun addAnAddressFoundBySearch() {
        val app = AppHarness.launch(signedIn = true)
        app.openStepOne()
        app.typeInto("Street", "zerktou")
        assertTrue(app.screenText().toString(), app.waitForText("Boulevard Zerktouni 120"))
        app.click("Boulevard Zerktouni 120")
        // The place's address fills the field and the suggestions close.
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "20040 Casablanca, Maroc" in it } })
        app.click("Continue")
        assertTrue(app.screenText().toString(), app.waitForText("Save address"))
        // The address name is the form's field before the city's (its hint lies beside it).
        val fields = app.nodes().filter { SemanticsActions.SetText in it.config }
        fields[fields.indexOfLast { it.shows("Casablanca") } - 1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bureau"))
        app.idle(300)
        app.click("Save address")
        assertTrue(app.waitUntil {
            server.addresses().any { it["label"] == "Bureau" && it["street"] == "Boulevard Zerktouni" && it["latitude"] == 33.5889 && it["longitude"] == -7.6254 }
        })
    }

    // Moving the map puts the street at its new centre into the search field (reverse geocoded).
    @Test
    fun movingTheMapGivesTheStreetAtItsCentre() {
        val app = AppHarness.launch(signedIn = true)
        app.openStepOne()
        // The map opens on the city centre; drags to the west bring Boulevard Zerktouni (2.15 km west,
        // 110 m south) under the pin. At zoom 16 a pixel spans 360 / (256 * 2^16) degrees of longitude.
        val pin = app.nodes().first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "current location" in it } }
        val from = pin.boundsInRoot.center
        val degreesPerPixel = 360.0 / (256 * 2.0.pow(16)) / app.root.resources.displayMetrics.density
        val step = Offset((0.0215 / degreesPerPixel / 8).toFloat(), (-0.001 / (degreesPerPixel * Math.cos(Math.toRadians(33.59))) / 8).toFloat())
        repeat(8) { app.drag(from, from + step) }
        assertTrue(app.screenText().toString(), app.waitForText("Boulevard Zerktouni"))
    }

    // A search that matches no street says so under the field.
    @Test
    fun searchWithNoMatchShowsTheEmptyResult() {
        val app = AppHarness.launch(signedIn = true)
        app.openStepOne()
        app.typeInto("Street", "Rue Inconnue")
        assertTrue(app.screenText().toString(), app.waitForText("We could not find your location"))
        assertTrue(app.screenText().toString(), !app.waitForText("An unexpected error occurred.", 1000))
    }

    /** A finger drag over the screen from [from] to [to] (window pixels), in small steps. */
    private fun AppHarness.drag(from: Offset, to: Offset) {
        val start = android.os.SystemClock.uptimeMillis()
        fun event(action: Int, at: Offset, t: Long) = MotionEvent.obtain(start, start + t, action, at.x, at.y, 0).also {
            it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(it)
        }
        event(MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) event(MotionEvent.ACTION_MOVE, from + (to - from) * (i / 10f), i * 16L)
        event(MotionEvent.ACTION_UP, to, 176)
        idle(500)
    }

    companion object {
        private lateinit var server: ShopServer

        /** The start's delivery address (the harness's), as the store list's banner names it. */
        private const val HOME = "Rue Abou Bakr No. 10"

        // The app reads the server's address as the test application is made, before @Before; the
        // maps web API is answered by the same server.
        @JvmStatic @BeforeClass
        fun startServer() = AppHarness.startServer().stop()
    }
}

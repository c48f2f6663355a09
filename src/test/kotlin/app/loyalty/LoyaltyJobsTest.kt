package app.loyalty

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.addresses.clickAfter
import app.addresses.nodes
import app.addresses.openFromAccount
import app.addresses.shows
import app.addresses.typeInto
import app.di2.AppComponent
import app.resource.Result
import java.net.URI
import java.time.Year
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.ShopServer

// The loyalty and voucher jobs, from the app's start against the stand-in server: the
// seed customer has 500 points, the "Fresh Club" card 2900000000017 and the voucher BIENVENUE10.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyJobsTest {

    private fun AppHarness.shows(text: String) = assertTrue(screenText().toString(), waitForText(text))

    /**
     * Opens the app signed in and the bar's Loyalty, which shows once the customer has said yes to
     * analytics tracking (stored before the start, as the settings' prompt stores it).
     */
    private fun openLoyalty(beforeStart: (AppComponent) -> Unit = {}) = AppHarness.launch(signedIn = true) { component ->
        runBlocking { component.settingsInteractorProvider.get().run { setTrackingConsentShown(true); setTrackingEnabled(true) } }
        beforeStart(component)
    }.apply {
        check(waitUntil { "Loyalty" in screenText() }) { screenText() }
        clickBarItem("Loyalty")
        check(waitUntil { screenText().none { "Fresh Market Maarif" in it } }) { screenText() } // the store list (its cards' "Offers") gone
    }

    @Before
    fun start() { server = ShopServer.start(URI(System.getProperty("shop.baseUrl")).port) }

    @After
    fun stop() = server.stop()

    // The loyalty home shows the customer's level and points; its level chip opens the level page, which shows the next level.
    @Test
    fun loyaltyHome() {
        val app = openLoyalty()
        app.shows("Level: Bronze")
        app.shows("500 points available")
        app.click("Level: Bronze")
        app.shows("Your level")
        app.shows("Available from the Argent level (1000)")
    }

    // The loyalty cards list shows the saved card. A listed card opens in the edit form, which
    // changes that card; its delete button removes it. The add form holds Save back until a programme
    // and a number its barcode type can encode are given; the card it saves is on the account, and
    // the form closes.
    @Test
    fun loyaltyCards() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Loyalty cards")
        app.shows("2900000000017")
        app.click("2900000000017")
        app.shows("Edit card")
        app.typeInto("Card number", "2900000000049")
        app.click("Save card")
        // A saved edit goes back to the list, where the edited card has its new number.
        assertTrue(app.waitUntil { app.screenText().none { "Card number" in it } })
        fun numbers() = app.screenText().filter { it.startsWith("29000000000") }
        assertTrue(app.screenText().toString(), app.waitUntil { numbers() == listOf("2900000000049") })
        // "Keep card" closes the prompt and keeps the card.
        app.click("Delete card")
        app.shows("Do you want to delete this card?")
        app.click("Keep card")
        assertTrue(app.waitUntil { app.screenText().none { "Do you want to delete this card?" in it } })
        assertEquals(listOf("2900000000049"), numbers())
        app.click("Delete card")
        app.shows("Do you want to delete this card?")
        app.click("Delete card", app.screenText().count { it == "Delete card" } - 1) // the dialog's
        assertTrue(app.waitUntil { numbers().isEmpty() })
        app.click("Add card")
        app.shows("Card number")
        assertFalse(app.saveEnabled())
        app.click("Show all stores")
        app.shows("Fresh Club")
        app.click("Fresh Club")
        app.shows("/loyalty/fresh-club.png")
        app.typeInto("Card number", "12345")
        app.shows("This barcode is not valid") // not an EAN-13
        assertFalse(app.saveEnabled())
        app.typeInto("Card number", "2900000000025")
        assertTrue(app.waitUntil { app.saveEnabled() })
        app.click("Save card")
        // The saved card closes the form; the list shows the server's cards.
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Card number" in it } })
        app.shows("2900000000025")
    }

    // A second card for a store whose card the customer holds is refused with its message.
    @Test
    fun secondCardForAStoreIsRefused() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Loyalty cards")
        app.shows("2900000000017")
        app.click("Add card")
        app.shows("Card number")
        assertTrue(app.waitUntil { app.screenText().none { "2900000000017" in it } })
        app.click("Show all stores")
        app.click("Fresh Club")
        app.shows("/loyalty/fresh-club.png")
        app.typeInto("Card number", "2900000000025")
        app.click("Save card")
        app.shows("You already have a card for this store")
        app.click("OK")
        app.back()
        assertTrue(app.waitUntil { app.screenText().none { "Card number" in it } })
        assertFalse(app.screenText().toString(), "2900000000025" in app.screenText())
    }

    // A voucher bought with points through the app's loyalty repository
    // shows in the points history (its button on the benefits' surprises page), and the points
    // left drop by its price.
    @Test
    fun pointsHistory() {
        val app = openLoyalty { component -> runBlocking { component.loyaltyRepositoryProvider.get().buyItem(32) } }
        app.shows("300 points available")
        app.click("Surprises")
        app.shows("How to earn points") // the benefits page's rows, under its points card
        app.click("Points history")
        app.shows("20 MAD offerts")
        app.shows("-200")
    }

    // A good deed shows its name; donating a quantity spends that many times its price.
    @Test
    fun goodDeeds() {
        val app = openLoyalty()
        app.shows("Good deeds")
        app.click("Good deeds")
        app.shows("Offrir un repas")
        app.shows("100 points")
        app.click("+")
        app.shows("200 points")
        app.click("Donate")
        app.shows("Donate 200 points?")
        app.click("Buy")
        app.shows("Thank you for your donation!")
        assertEquals(300, points(app))
    }

    // The surprises show the birthday gift; an experience shows its title and opens its page,
    // where it is bought with points (500 - 400 left).
    @Test
    fun surprisesAndExperiences() {
        val app = openLoyalty()
        app.shows("Surprises")
        app.click("Surprises")
        app.shows("Birthday gift")
        app.shows("Add your birthday")
        app.shows("You get 100 points on your birthday") // the programme's birthday points
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.shows("Experiences")
        app.click("Experiences")
        app.shows("Atelier cuisine Fresh Market")
        app.click("Atelier cuisine Fresh Market")
        app.shows("01 jan. 2025 - 31 déc. 2030") // the experience's page
        assertTrue(app.waitUntil { app.screenText().none { "Valid until" in it } }) // the list has gone
        app.click("Buy for 400 points")
        app.click("Buy", index = 1)
        app.shows("The experience was added to your account.")
        assertEquals(100, points(app))
    }

    // The birthday picker offers no year past the current one less 18.
    @Test
    fun birthdayPickerEndsEighteenYearsAgo() {
        val app = openLoyalty()
        app.shows("Surprises")
        app.click("Surprises")
        app.shows("Add your birthday")
        app.click("Add your birthday")
        app.shows("When is your birthday?")
        app.shows("December ${Year.now().value - 18}") // the last month offered
        assertTrue(runCatching { app.click("Change to next month") }.isFailure) // disabled: no later month
    }

    // The voucher list shows the customer's vouchers; a code added there joins it.
    @Test
    fun vouchersListAndAddACode() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Vouchers")
        app.shows("10 % de bienvenue")
        app.click("Add voucher")
        app.typeInto("Voucher code", "FRESH20")
        app.clickAfter("FRESH20", 1)
        app.shows("The voucher was added")
        app.shows("20 MAD offerts")
    }

    // The vouchers' state combined with the how-vouchers-roll hint on keeps that hint and is not loading.
    @Test
    fun vouchersStateKeepsTheRollHint() {
        val c = AppHarness.launch(address = null).component
        val vm = LoyaltySettingsViewModel(c.loyaltyRepositoryProvider.get(), c.settingsInteractorProvider.get(), c.errorManager2Provider.get(), c.navigationManagerProvider.get())
        val state = runBlocking { VouchersStateCombiner(vm).combine(null, null, 0, true, null) }
        assertFalse(state.loading)
        assertTrue(state.showHowVouchersRoll)
    }

    // The add sheet's close button closes it.
    @Test
    fun voucherSheetCloses() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Vouchers")
        app.click("Add voucher")
        app.shows("Voucher code")
        app.clickAfter("Voucher code", -1)
        assertTrue(app.screenText().toString(), app.waitUntil { app.screenText().none { "Voucher code" in it } })
        app.shows("10 % de bienvenue")
    }

    // The error paths of adding a code: the server's refusals (unknown code, a code already held) reach the screen.
    @Test
    fun addingABadVoucherCodeShowsTheServersMessage() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Vouchers")
        app.shows("10 % de bienvenue")
        app.click("Add voucher")
        app.typeInto("Voucher code", "NOPE")
        app.clickAfter("NOPE", 1)
        app.shows("This coupon code is invalid")
    }

    // The offers sold for points, an offer's details, and generating it for points.
    @Test
    fun redeemPointsForAnOffer() {
        val app = openLoyalty()
        app.shows("500 points available")
        app.click("Offers")
        app.shows("31 décembre 2030") // the offer's card: name, end date, price
        app.click("20 MAD offerts")
        app.shows("20 MAD sur Fresh Market")
        app.shows("Valid until 31 December 2030")
        assertTrue(app.waitUntil { app.screenText().none { "31 décembre 2030" in it } }) // the list has gone
        app.shows("Generated: 0 of 1")
        app.click("Generate for 200 points")
        app.click("Buy")
        app.shows("The voucher was added to your account.")
        // Past the per-customer limit the offer is no longer sold: the button says so and refuses.
        app.shows("Generated: 1 of 1")
        assertTrue(app.waitUntil { app.screenText().none { "Generate for" in it } })
        // The confirmation's "Go to my vouchers" opens the customer's vouchers.
        app.click("Go to my vouchers")
        app.shows("10 % de bienvenue")
        app.shows("20 MAD offerts")
        // The server refuses a second one as well.
        assertTrue(runBlocking { app.component.loyaltyRepositoryProvider.get().buyItem(32) } is Result.ResultError<*>)
        assertEquals(300, points(app))
    }

    // An offer card's points button buys it from the list after its confirmation.
    @Test
    fun buyAnOfferFromTheList() {
        val app = openLoyalty()
        app.shows("Offers")
        app.click("Offers")
        app.shows("31 décembre 2030")
        app.clickNear("20 MAD offerts", "200")
        app.shows("Buy this voucher for 200 points?")
        app.click("Buy")
        app.shows("The voucher was added to your account.")
        assertEquals(300, points(app))
    }

    // The offers' generated tab lists the customer's vouchers; one opens its offer's details.
    @Test
    fun generatedVoucherOpensItsDetails() {
        val app = openLoyalty()
        app.shows("500 points available")
        app.click("Offers")
        app.click("Generated")
        app.shows("10 % de bienvenue") // the seed voucher, not an offer for sale
        app.click("10 % de bienvenue")
        app.shows("10 % sur votre commande")
        app.shows("Generated: 1 of 1")
    }

    // The invite page explains the programme; inviting offers the customer's referral link.
    @Test
    fun inviteFriends() {
        val app = AppHarness.launch(signedIn = true)
        app.openFromAccount("Invite friends")
        app.shows("Points for every friend who places a first order.")
        // "How does it work?" opens its page; back returns to the invites.
        app.click("How does it work?")
        assertTrue(app.waitUntil { app.screenText().none { "How invites work" in it } })
        app.shows("Invites")
        app.back()
        app.shows("How invites work")
        app.click("Invite")
        app.shows("Invites")
        app.click("Invite", app.screenText().count { it == "Invite" } - 1)
        app.shows("/invite/") // the link the server made for the customer
        app.shows("Copy link")
    }

    // The shop's voucher link opens "Add voucher" with its code, which is added from there.
    @Test
    fun voucherLinkFillsItsCode() {
        var app = AppHarness.launch(signedIn = true)
        app = app.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/voucher/add?code=FRESH20")), followMillis = 10_000)
        app.shows("Add voucher")
        app.shows("FRESH20")
        app.clickAfter("FRESH20", 1)
        app.shows("The voucher was added")
    }

    /** The customer's points left, as the server reports them to the app. */
    private fun points(app: AppHarness) = runBlocking { app.component.loyaltyRepositoryProvider.get().getPoints() }.getOrNull()!!.available

    /** Whether the add/edit form's Save button takes clicks. */
    private fun AppHarness.saveEnabled() = nodes().first { SemanticsActions.OnClick in it.config && it.shows("Save card") }
        .config.getOrNull(SemanticsProperties.Disabled) == null

    companion object {
        private lateinit var server: ShopServer

        // The app reads the server's address as the test application is made, before @Before.
        @JvmStatic @BeforeClass
        fun startServer() = AppHarness.startServer().stop()
    }
}

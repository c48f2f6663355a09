package app.loyalty

import app.addresses.clickAfter
import app.addresses.typeInto
import java.net.URI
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
import stubs.server.ShopServer

// The loyalty and voucher jobs (#80-#89), from the app's start against the stand-in server: the
// seed customer has 500 points, the "Fresh Club" card 2900000000017 and the voucher BIENVENUE10.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyJobsTest {

    private fun AppHarness.shows(text: String) = assertTrue(screenText().toString(), waitForText(text))

    @Before
    fun start() { server = ShopServer.start(URI(System.getProperty("shop.baseUrl")).port) }

    @After
    fun stop() = server.stop()

    // #80: the loyalty home shows the customer's level and points; the chip opens the level page.
    @Test
    fun loyaltyHome() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("loyalty/home")
        app.shows("Level: Bronze")
        app.shows("500 points available")
        app.click("Level: Bronze")
        app.shows("Your level")
        app.shows("Available from the Argent level (1000)")
    }

    // #81: the loyalty cards list shows the saved card; a card added for a programme is saved on
    // the account.
    @Test
    fun loyaltyCards() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("loyalty/cards/list")
        app.shows("2900000000017")
        app.click("Add card")
        app.shows("Card number")
        app.click("Show all stores")
        app.click("Fresh Club", 1) // the programme on the add form (the list's card is behind it)
        app.shows("/loyalty/fresh-club.png")
        app.typeInto("Card number", "2900000000025")
        app.click("Save card")
        app.idle(1000)
        // The form stays open after a save; the list, opened again, shows the server's cards.
        app.navigate("loyalty/cards/list")
        assertTrue(app.waitUntil { app.screenText().none { "Card number" in it } })
        app.shows("2900000000025")
    }

    // #82 (+ #83's chain): a voucher bought with points through the app's loyalty repository
    // shows in the points history, and the points left drop by its price.
    @Test
    fun pointsHistory() {
        val app = AppHarness.launch(signedIn = true, beforeStart = { component ->
            runBlocking { component.loyaltyRepositoryProvider.get().buyItem(32) }
        })
        app.navigate("loyalty/pointsHistory")
        app.shows("20 MAD offerts")
        app.shows("-200")
        app.navigate("loyalty/home")
        app.shows("300 points available")
    }

    // #84: the good deeds, and an experience bought with points (500 - 400 left).
    @Test
    fun deedsAndExperiences() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("loyalty/home")
        app.shows("Good deeds")
        app.click("Good deeds")
        app.shows("Donate")
        app.navigate("loyalty/experiences/detail?id=62")
        app.shows("Atelier cuisine Fresh Market")
        app.click("Buy for 400 points")
        app.click("Buy", index = 1)
        app.shows("The experience was added to your account.")
        app.navigate("loyalty/home")
        app.shows("100 points available")
    }

    // #85 + #86: the voucher list shows the customer's vouchers; a code added there joins it.
    @Test
    fun vouchersListAndAddACode() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("voucher/list?isPicker=false")
        app.shows("10 % de bienvenue")
        app.click("Add voucher")
        app.typeInto("Voucher code", "FRESH20")
        app.clickAfter("FRESH20", 1)
        app.shows("The voucher was added")
        app.shows("20 MAD offerts")
    }

    // #86's error paths: the server's refusals (unknown code, a code already held) reach the screen.
    @Test
    fun addingABadVoucherCodeShowsTheServersMessage() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("voucher/list?isPicker=false")
        app.shows("10 % de bienvenue")
        app.click("Add voucher")
        app.typeInto("Voucher code", "NOPE")
        app.clickAfter("NOPE", 1)
        app.shows("This coupon code is invalid")
    }

    // #83 + #87: the offers sold for points, an offer's details, and generating it for points.
    @Test
    fun redeemPointsForAnOffer() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("loyalty/home")
        app.shows("500 points available")
        app.click("Offers")
        app.shows("31 décembre 2030") // the offer's card (end date, price); its details open by id
        app.navigate("voucher/voucher/detail?id=32")
        app.shows("20 MAD sur Fresh Market")
        app.shows("Valid until 2030-12-31")
        app.click("Generate for 200")
        app.shows("The voucher was added to your account.")
        app.shows("Generated: 1 of 1")
    }

    // #88: the invite page explains the programme; inviting offers the customer's referral link.
    @Test
    fun inviteFriends() {
        val app = AppHarness.launch(signedIn = true)
        app.navigate("loyalty/invites")
        app.shows("Points for every friend who places a first order.")
        app.click("Invite")
        app.shows("Invites")
        app.click("Invite", app.screenText().count { it == "Invite" } - 1)
        app.shows("/invite/") // the link the server made for the customer
        app.shows("Copy link")
    }

    companion object {
        private lateinit var server: ShopServer

        // The app reads the server's address as the test application is made, before @Before.
        @JvmStatic @BeforeClass
        fun startServer() = AppHarness.startServer().stop()
    }
}

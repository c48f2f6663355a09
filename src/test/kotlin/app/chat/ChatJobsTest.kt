package app.chat

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import stubs.server.Chat
import stubs.server.ShopServer

// The chat with the shopper, from the app's start against the stand-in chat server: active order
// 906's dispatcher (Yassine Alaoui) has the chat on; its room is the order's token.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatJobsTest {
    private val room = "seedorder906"

    private fun AppHarness.openChat() {
        clickBarItem("Orders")
        assertTrue(screenText().toString(), waitForText("#000000906"))
        click("#000000906")
        assertTrue(screenText().toString(), waitForText("Coordinated by"))
        click("Yassine")
        assertTrue(screenText().toString(), waitForText("Contact the shopper"))
        click("Contact the shopper")
    }

    // The room shows what the server holds, a typed message goes to the server, and the shopper's
    // answer appears as it is posted; a blank message is not sent.
    @Test
    fun chatWithTheShopperFromTheOrderDetails() {
        Chat.of(server).postAsShopper(room, "Salam, je commence vos courses")
        Chat.of(server).postAsShopper(room, "Bonjour, je suis en route")
        val app = AppHarness.launch(signedIn = true)
        app.openChat()
        assertTrue(app.screenText().toString(), app.waitForText("Bonjour, je suis en route"))
        // The history is asked for twice; each stored message still shows once.
        assertEquals(app.screenText().toString(), 1, app.screenText().count { it == "Salam, je commence vos courses" })
        // The bubble's name/time line stands above its text, not over it.
        val bounds = { text: String -> app.semanticsNodes().filter { text in (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) }.map { it.boundsInWindow } }
        val body = bounds("Bonjour, je suis en route").single()
        assertTrue(bounds(" \u00b7 ").filter { it.top < body.bottom }.maxBy { it.top }.bottom <= body.top)
        app.type(0, "   ")
        app.click("Send")
        app.idle(1000)
        assertEquals(2, Chat.of(server).messages(room).size)
        app.type(0, "Merci, sonnez au 2e étage")
        app.click("Send")
        assertTrue(app.waitUntil { Chat.of(server).messages(room).any { it["message_body"] == "Merci, sonnez au 2e étage" } })
        assertTrue(app.screenText().toString(), app.waitForText("Merci, sonnez au 2e étage"))
        Chat.of(server).postAsShopper(room, "J'arrive dans 5 minutes")
        assertTrue(app.screenText().toString(), app.waitForText("J'arrive dans 5 minutes"))
    }

    // A sent message leaves the field empty: a second tap on Send sends it no second time.
    @Test
    fun sentMessageLeavesTheFieldEmpty() {
        Chat.of(server).postAsShopper(room, "Bonjour, je suis en route")
        val app = AppHarness.launch(signedIn = true)
        app.openChat()
        assertTrue(app.screenText().toString(), app.waitForText("Bonjour, je suis en route"))
        app.type(0, "Le code de la porte est 1234")
        app.click("Send")
        assertTrue(app.waitUntil { Chat.of(server).messages(room).any { it["message_body"] == "Le code de la porte est 1234" } })
        app.click("Send")
        app.idle(1000)
        assertEquals(1, Chat.of(server).messages(room).count { it["message_body"] == "Le code de la porte est 1234" })
    }

    // The chat of an order that has no room yet (opened by its link) stops loading: no spinner stays.
    @Test
    fun chatOfAnOrderWithoutARoomStopsLoading() {
        server.orders().first { (it["id"] as Number).toLong() == 906L }.remove("tokenValue")
        val app = AppHarness.launch(signedIn = true)
        app.navigate("chat/room/906")
        assertTrue(app.screenText().toString(), app.waitForText("Send"))
        assertTrue(app.waitUntil { app.semanticsNodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } })
    }

    // Each case has its own server, so the room holds only that case's messages.
    @Before
    fun start() { server = ShopServer.start(URI(System.getProperty("shop.baseUrl")).port) }

    @After
    fun stop() = server.stop()

    companion object {
        private lateinit var server: ShopServer

        // The app reads the server's address as the test application is made, before @Before.
        @JvmStatic @BeforeClass
        fun startServer() = AppHarness.startServer().stop()
    }
}

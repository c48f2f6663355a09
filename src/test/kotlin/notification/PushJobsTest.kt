package notification

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import ro.ixnenia.bringo.fcm.FcmMessageListenerService
import stubs.server.ShopServer

// Pushes as FCM hands them to the app: the platform starts the app's messaging service and calls
// onMessageReceived; the app shows a notification whose tap opens the link of the push.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobsTest {
    private lateinit var app: AppHarness

    // Lets the app's background work settle before the next test opens the app again.
    @After
    fun settle() = app.idle(3000)

    private fun AppHarness.push(vararg data: Pair<String, String>): android.app.Notification {
        val service = Robolectric.buildService(FcmMessageListenerService::class.java).create()
        service.get().onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf(*data)).build())
        service.destroy()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        check(waitUntil(10_000) { notifications.allNotifications.isNotEmpty() }) { "No notification shown" }
        return notifications.allNotifications.last()
    }

    private fun android.app.Notification.link(): String? = shadowOf(contentIntent).savedIntent.dataString

    /** Taps [n]: the system starts its tap intent, resolved through the package manager; then [shows] is on screen. */
    private fun tap(n: android.app.Notification, vararg shows: String) {
        n.contentIntent.send()
        app = app.open(shadowOf(app.app).nextStartedActivity)
        for (text in shows) assertTrue(app.screenText().toString(), app.waitForText(text))
    }

    @Test
    fun orderStatusPushOpensTheOrder() {
        app = AppHarness.launch(signedIn = true)
        val n = app.push("type" to "complete_order", "id" to "7001", "title" to "Order ready",
            "body" to "Your order 000000903 is ready", "salesOrderId" to "903", "deliveryOrderId" to "903")
        assertEquals("Order ready", n.extras.getString("android.title.big"))
        assertEquals("Your order 000000903 is ready", n.extras.getString("android.text"))
        assertEquals("exampleapp://orders/details/903?isArchived=false", n.link())
        tap(n, "Order details", "000000903")
    }

    @Test
    fun chatPushOpensTheChatRoomOfTheOrder() {
        app = AppHarness.launch(signedIn = true)
        val title = """{"map":{"fr":"Yassine","en":"Yassine","fr_MA":"Yassine"}}"""
        val body = """{"map":{"fr":"J'arrive","en":"J'arrive","fr_MA":"J'arrive"}}"""
        val n = app.push("type" to "chat_text_message", "id" to "7002", "title" to title, "body" to body,
            "salesOrderId" to "901", "deliveryOrderId" to "901")
        assertEquals("Yassine", n.extras.getString("android.title.big"))
        assertEquals("J'arrive", n.extras.getString("android.text"))
        assertEquals("exampleapp://chat/room/901", n.link())
        tap(n, "Chat")
    }

    @Test
    fun sharedCartPushOpensTheCart() {
        app = AppHarness.launch(signedIn = true)
        val n = app.push("type" to "101", "id" to "7003", "title" to "Panier partagé", "body" to "Amina a rejoint votre panier")
        assertEquals("Panier partagé", n.extras.getString("android.title.big"))
        assertEquals("Amina a rejoint votre panier", n.extras.getString("android.text"))
        assertTrue(n.link(), n.link()!!.startsWith("exampleapp://carts/cart?"))
        // The link names no store (the push carries none): the cart screen opens on its shared-cart invite.
        tap(n, "Invite")
        assertTrue(app.screenText().none { "Fresh Market Maarif" in it })
    }

    @Test
    fun marketingPushOpensTheMarketingMessage() {
        app = AppHarness.launch(signedIn = true)
        val n = app.push("type" to "5", "id" to "7004", "title" to "Promo fruits", "body" to "-20 % sur les fruits")
        assertEquals("-20 % sur les fruits", n.extras.getString("android.text"))
        // The screen gets the texts of the push, Base64-encoded, in its link.
        val link = android.net.Uri.parse(n.link())
        assertEquals("exampleapp://stores/marketing-message", link.buildUpon().clearQuery().build().toString())
        assertEquals("Promo fruits", String(android.util.Base64.decode(link.getQueryParameter("title"), android.util.Base64.DEFAULT)))
        tap(n, "Promo fruits", "Close")
    }

    @Test
    fun productPushOpensTheProduct() {
        app = AppHarness.launch(signedIn = true)
        val n = app.push("type" to "89", "id" to "7005", "title" to "De retour", "body" to "Bananes 1 kg",
            "vendorCode" to "FRESH", "productId" to "101")
        assertEquals("De retour", n.extras.getString("android.title.big"))
        // The link names the product's store, which the app looks up from the vendor.
        assertTrue(n.link(), n.link()!!.startsWith("exampleapp://products/fresh-market-maarif/101?"))
        tap(n, "Bananes 1 kg", "Tropica", "15,90 MAD")
    }

    @Test
    fun deviceTokenReachesTheAccountAfterAFailedTry() { // the server is down for a moment
        app = AppHarness.launch(signedIn = true)
        server.setSetting("maintenanceMode", true)
        Thread { Thread.sleep(1000); server.setSetting("maintenanceMode", false) }.start()
        assertTrue(runBlocking { app.component.fcmTokenRepositoryProvider.get().sendRegistrationToServer("device-1", true) })
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

package ro.ixnenia.bringo

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import stubs.server.ShopServer
import app.di2.AppComponent
import app.di2.BringoApplicationBase
import kotlinx.coroutines.runBlocking

// Opens the app the way the launcher does, against the stand-in shop server on this machine: the
// loading screen's jobs fetch the channel settings from it. The text and a screenshot of the screen
// reached are left in target/start (build/start.sh prints them).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startLoadsTheSettingsThatTheServerSends() {
        // This machine is online: the active network has internet access, validated.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // An automated run: the app skips its onboarding screens on a test device (util/OnboardingSuppression.kt).
        android.provider.Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
        // Firebase Sessions binds to its own service; Robolectric hands a bound service over only
        // when the test names it.
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<android.app.Service>
        val sessionsIntent = Intent(app, sessions)
        val binder = Robolectric.buildService(sessions, sessionsIntent).create().get().onBind(sessionsIntent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), binder)
        // The platform starts the manifest's content providers before the app; Robolectric leaves
        // that to the test. FirebaseInitProvider sets up the default FirebaseApp.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ro.ixnenia.bringo.ma.firebaseinitprovider")
        // Frames run only as the clock is moved on: the splash screen redraws until loading ends.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView

        // The loading screen's jobs fetch the channel settings from the server and store them.
        val settings = ((app as BringoApplicationBase).generatedComponent() as AppComponent).settingsInteractorProvider.get()
        val deadline = System.currentTimeMillis() + 30_000
        while (runBlocking { settings.getMaxCartItemsCount() } != 77 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(screenText(root).joinToString("\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(77, runBlocking { settings.getMaxCartItemsCount() })
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun screenText(root: View): List<String> =
        composeRoot(root)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = ShopServer.start(0)
            // Not the app's default: the value the test reads back must come from this server.
            server.setSetting("cartMaxNumberOfItems", 77)
            System.setProperty("shop.baseUrl", server.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

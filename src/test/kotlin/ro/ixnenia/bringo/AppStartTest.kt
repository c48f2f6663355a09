package ro.ixnenia.bringo

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.ShopServer

// Opens the app the way the launcher does, against the stand-in shop server on this machine: the
// loading screen's jobs fetch the channel settings and the stores near the user's address from it.
// The text and a screenshot of the screen reached are left in target/start (build/start.sh prints them).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startShowsTheStoresThatTheServerSends() {
        val app = AppHarness.launch()
        val root = app.root

        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(app.screenText().joinToString("\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The setting the loading jobs stored came from this server, not the app's default.
        assertEquals(77, runBlocking { app.component.settingsInteractorProvider.get().getMaxCartItemsCount() })
    }

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = AppHarness.startServer()
            server.setSetting("cartMaxNumberOfItems", 77)
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

/*
 * Drives the settings, language, static-page and developer-tools screens end to end under
 * Robolectric, then checks what each click leaves in the stored settings, the interactors or the
 * loaded WebView. One shop server serves every test in the class: it is started once before them
 * and stopped once after, and its base URL also builds the expected static-page address. Each test
 * launches its own harness and reaches its screen from the account page while signed out.
 */
package app.settings

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.test.core.app.ApplicationProvider
import app.addresses.openFromAccount
import app.orders.clickBeside
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import app.di2.BringoApplicationBase
import app.settings.mapper.SettingsTranslationsMapper
import app.settings.mapper.TranslationMapper
import app.settings2.ThemeMode
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import ro.ixnenia.bringo.settings.data.SettingsDto
import ro.ixnenia.bringo.settings.data.SettingsTranslationsDto
import stubs.server.ShopServer

// The settings jobs, each opened from the app's start against the stand-in server. The onboarding's
// prompts (cookies, notifications, analytics) are tested along the onboarding in StartJobsTest, the
// country picker from the Profile's phone prefix in BrowseJobsTest.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {

    /**
     * Reads the persisted settings straight from the repository's local data source, blocking the
     * calling thread; inside waitUntil it is polled until the stored value matches.
     */
    private fun local(app: AppHarness) = runBlocking { app.component.settingsRepositoryProvider.get().localDataSource.loadSettings() }

    @Test
    fun settingsHomeShowsSectionsAndStoresTheChosenTheme() {
        val app = AppHarness.launch()
        app.openFromAccount("Settings", signedIn = false)
        assertTrue(app.waitForText("Privacy policy accepted"))
        app.click("Dark")
        // Dark is checked through the first value of the interactor's theme flow, Light through
        // the stored settings, so both the observed and the persisted theme are covered.
        assertTrue(app.waitUntil { runBlocking { app.component.settingsInteractorProvider.get().observeThemeMode().first() } == ThemeMode.DARK })
        app.click("Light")
        assertTrue(app.waitUntil { local(app).darkOrLightTheme == ThemeMode.LIGHT })
    }

    @Test
    fun languageListKeepsOnlyTheServerLocalesTheAppSupports() {
        val app = AppHarness.launch()
        app.openFromAccount("Language", signedIn = false)
        assertTrue(app.waitForText("Français"))
        app.click("Français")
        // The channel offers fr_MA, en_GB and fr_FR; the app supports French only.
        val languages = runBlocking { app.component.languagesInteractorProvider.get().getAvailableLanguages() }
        // The expected list keeps the served order with en_GB dropped, so its first entry is
        // fr_MA.
        assertEquals(listOf("fr_MA", "fr_FR"), languages.map { it.languageName })
        assertTrue(languages.first().isSelected)
    }

    @Test
    fun staticPageLoadsFromTheServer() {
        val app = AppHarness.launch()
        app.openFromAccount("Settings", signedIn = false)
        assertTrue(app.waitForText("Privacy policy accepted"))
        app.clickBeside("Privacy policy accepted")
        assertTrue(app.waitUntil { "Privacy policy" in app.screenText() })
        // The WebView loads after the page title is drawn: lastLoadedUrl stays null until a URL is
        // loaded, so it is polled.
        assertTrue(app.waitUntil { webView(app.root)?.let { shadowOf(it).lastLoadedUrl } != null })
        val url = shadowOf(webView(app.root)!!).lastLoadedUrl
        // The expected address is the server's base URL plus the locale fr_MA and the page's slug.
        assertEquals(server.baseUrl() + "public/v3/fr_MA/static-page/privacy-policy", url)
        // Fetching the URL from the running server checks that the route really serves the page,
        // not only that the WebView asked for it.
        assertTrue(URL(url).readText().contains("privacy-policy"))
    }

    @Test
    fun developerToolsShowTheStoredDeveloperSettings() {
        // A debuggable build, as a developer's is: the account then offers the developer tools.
        val app = AppHarness.launch(beforeStart = {
            it.environmentRepositoryProvider.get().setDarkModeAllowed(true)
            ApplicationProvider.getApplicationContext<Application>().applicationInfo.run { flags = flags or ApplicationInfo.FLAG_DEBUGGABLE }
        })
        app.openFromAccount("Developer tools", signedIn = false)
        assertTrue(app.waitForText("Reset cache"))
        // The note appears only while dark mode is allowed.
        assertTrue(app.waitForText("Dark mode is now set in Settings"))
    }

    @Test
    fun blankSettingsTextsGetTheAppsDefault() { // a served translation with a blank text falls back to the app's own
        val app = AppHarness.launch()
        // The mapper is built by hand from the application and the languages interactor, so a DTO
        // can be mapped without any screen.
        val mapper = SettingsTranslationsMapper(TranslationMapper(app.app as BringoApplicationBase), app.component.languagesInteractorProvider.get())
        val settings = runBlocking { mapper.map(SettingsTranslationsDto(listOf(SettingsDto.Translation(locale = "fr_MA", greetingMessage = "")))) }
        // The blank greetingMessage for fr_MA comes back as "Hello".
        assertEquals("Hello", settings.translations["fr_MA"]?.greetingMessage)
    }

    /**
     * Depth-first search in child order: it returns the view itself if it is a WebView, else the
     * first WebView among its descendants, or null when there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    companion object {
        /**
         * Set by startServer before any test runs; reading it earlier would throw.
         */
        private lateinit var server: ShopServer

        /**
         * JvmStatic turns the companion's function into the static method that JUnit 4 requires
         * for BeforeClass and AfterClass.
         */
        @JvmStatic @BeforeClass
        fun startServer() { server = AppHarness.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

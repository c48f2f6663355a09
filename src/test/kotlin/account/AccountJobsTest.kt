package account

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ro.ixnenia.bringo.AppHarness
import ro.ixnenia.bringo.AppHarness.Companion.DEMO_EMAIL
import ro.ixnenia.bringo.AppHarness.Companion.DEMO_PASSWORD
import stubs.server.ShopServer
import stubs.signin.SignInServices

// The account jobs, each from the app's start against the stand-in shop server.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    /** Each test starts from the seed. */
    @Before
    fun seed() {
        restartServer()
        SignInServices.googleAccount = null
    }

    // The activity's window goes as the platform removes it when the user leaves the app: a screen
    // left open (a focused text field) holds up the next start otherwise.
    @After
    fun close() {
        last?.run { activity.finish(); activity.windowManager.removeViewImmediate(root); idle(500) }
        last = null
    }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** The merged semantics of every window: the screen's, then its dialogs'. */
    private fun AppHarness.merged(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return (listOf(root) + windows.filter { it !== root }).flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /**
     * Types [value] into the text field labelled [label] or holding it (the field's merged semantics hold both):
     * the last such field, on the screen opened last (the screen under it may still be drawn).
     */
    private fun AppHarness.fill(label: String, value: String) {
        val field = merged().lastOrNull {
            SemanticsActions.SetText in it.config && (it.shows(label) || it.config.getOrNull(SemanticsProperties.EditableText)?.text == label)
        } ?: error("No field \"$label\": ${screenText()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(300)
    }

    /**
     * Presses the enabled button labelled [label] (a screen's title may carry the same words), as a user can:
     * in the dialog opened last if one holds it, else on the screen.
     */
    private fun AppHarness.press(label: String) {
        fun button() = merged().filter {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.shows(label) && SemanticsProperties.Disabled !in it.config
        }.let { buttons ->
            val screen = roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.map { it.id }.toSet()
            buttons.lastOrNull { it.id !in screen } ?: buttons.firstOrNull()
        }
        if (!waitUntil(5000) { button() != null }) error("No enabled button \"$label\": ${screenText()}")
        // A user presses a button again only after its 500 ms (the app's buttons ignore quicker presses).
        Thread.sleep(maxOf(0L, lastPress + 500 - System.currentTimeMillis()))
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        lastPress = System.currentTimeMillis()
        idle(300)
    }

    private var lastPress = 0L

    private fun AppHarness.see(text: String) = assertTrue("\"$text\" not in ${screenText()}", waitForText(text))

    /** Taps the enabled switch or checkbox nearest on the screen to the text [label] (the control carries no text). */
    private fun AppHarness.toggleNear(label: String) {
        val nodes = merged()
        val anchor = nodes.firstOrNull { it.shows(label) }?.boundsInWindow?.center ?: error("No \"$label\": ${screenText()}")
        val toggle = nodes.filter { it.config.getOrNull(SemanticsProperties.Role) in listOf(Role.Switch, Role.Checkbox) && SemanticsProperties.Disabled !in it.config }
            .minByOrNull { (it.boundsInWindow.center - anchor).getDistance() } ?: error("No switch near \"$label\": ${screenText()}")
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** A signed-out user opens the sign-in screen from the account home's button. */
    private fun AppHarness.openSignIn() {
        clickBarItem("Account")
        click("Account")
        see("Forgot your password?")
    }

    /** The seed customer signs in on the sign-in screen. */
    private fun AppHarness.signIn(password: String = DEMO_PASSWORD) {
        openSignIn()
        fill("Email", DEMO_EMAIL)
        fill("Password", password)
        press("Sign in")
    }

    /** A signed-in user opens the account home and declines the marketing question it asks first. */
    private fun AppHarness.openAccountHome() {
        clickBarItem("Account")
        see("Marketing preferences")
        idle(1000) // the screen settles in (its profile arrives) before the user answers
        click("No, thanks")
        see("Delivery addresses")
        assertTrue(waitUntil { "Marketing preferences" !in screenText() })
    }

    @Test
    fun signInWithEmailAndPassword() { // the sign-in is reported to the analytics trackers
        val app = launch()
        val events = app.analyticsEvents()
        app.signIn()
        // Signed in, the app goes on to the profile's pending step: the marketing preference.
        app.see("Marketing preferences")
        assertTrue(app.waitUntil { events.any { it.name == "login" && it.data["login_type"] == "app_first_login" && it.data["user_id"] == 1L } })
    }

    /** The events that the app hands its analytics trackers from now on, as the trackers receive them. */
    private fun AppHarness.analyticsEvents(): MutableList<AnalyticsEvent> {
        val analytics = component.analyticsProvider.get()
        @Suppress("UNCHECKED_CAST")
        val flow = Analytics::class.java.getDeclaredField("eventFlow").apply { isAccessible = true }.get(analytics) as Flow<AnalyticsEvent>
        val events = java.util.Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
        CoroutineScope(Dispatchers.Default).launch { flow.collect { events += it } }
        idle(300)
        return events
    }

    @Test
    fun wrongPasswordIsRefused() { // the server's refusal is shown, and a retry can succeed
        val app = launch()
        app.signIn("wrong-password")
        app.see("Invalid credentials.")
        // The refusal signs nobody in and leaves the form usable: the right password goes through.
        app.fill("Password", DEMO_PASSWORD)
        Thread.sleep(500) // the app's buttons ignore a click within 500 ms (wall clock) of the last one
        app.press("Sign in")
        app.see("Marketing preferences")
        // The refusal is shown as a snackbar that goes once its time is up (wall-clock), and the error with it.
        Thread.sleep(4500)
        assertTrue(app.waitUntil { app.screenText().none { "Invalid credentials." in it } })
    }

    @Test
    fun signUpStoresTheAccount() { // the new account is asked for its phone next
        val app = launch()
        // A password that breaks one rule (no capital) keeps the form from being sent, and the
        // rule's row says what is missing.
        app.signUpNadia("secret123!", submit = false)
        app.see("A capital letter")
        assertTrue(app.merged().none { it.shows("Create account") && SemanticsProperties.Disabled !in it.config && SemanticsActions.OnClick in it.config })
        app.fill("*Password", "Secret123!"); app.fill("*Confirm password", "Secret123!")
        app.press("Create account")
        app.see("Verify phone number")
        assertTrue(call("POST", "shop-api/v3/fr/login", """{"email":"$NADIA","password":"Secret123!"}""").contains("token"))
    }

    @Test
    fun phoneVerificationWithTheSmsCode() { // with SMS validation on, the account home asks for it
        server.setSetting("smsAccountValidation", true)
        val app = launch(signedIn = true)
        app.clickBarItem("Account")
        // The profile stored at the sign-in, made before the app had loaded its settings, counts any
        // number as valid; the next profile answer (here, the marketing choice) is read with them.
        if (!app.waitForText("Please verify your phone number", 5000)) app.click("No, thanks")
        app.see("Please verify your phone number")
        app.fill("600000001", "612345678")
        app.press("Verify phone number")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["smsPin"] != null })
        app.see("Verify code")
        app.fill("Security code", account(DEMO_EMAIL)["smsPin"] as String)
        app.press("Verify code")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["phoneValid"] == true && account(DEMO_EMAIL)["phoneNumber"] == "+212612345678" })
    }

    @Test
    fun accountHomeAndMarketingPreference() {
        val app = launch(signedIn = true)
        app.clickBarItem("Account")
        app.see("Marketing preferences")
        app.click("No, thanks")
        app.see("Delivery addresses")
        assertTrue(me().contains("\"subscribedToNewsletter\":false"))
        app.click("Change password")
        app.see("Current password")
    }

    @Test
    fun externalMarketingConsent() { // the sign-in's steps ask it after the marketing question
        val app = launch()
        app.signIn()
        app.see("Marketing preferences")
        app.idle(1000)
        app.press("No, thanks")
        app.see("Data transfer to partners")
        app.press("Confirm selection")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["externalCommunicationEnabled"] == false })
        assertTrue(app.waitUntil { "Data transfer to partners" !in app.screenText().joinToString() })
    }

    @Test
    fun signOutFromAccountHome() {
        val app = launch(signedIn = true)
        app.openAccountHome()
        app.click("Sign out")
        assertTrue(app.waitUntil { "Sign out" !in app.screenText() && "Settings" in app.screenText() })
    }

    @Test
    fun expiredSessionSignsOut() { // the server no longer knows the session
        val app = launch(signedIn = true)
        for (tokens in listOf("accessTokens", "refreshTokens")) (data(tokens) as MutableMap<*, *>).clear()
        app.clickBarItem("Account")
        // The app finds out on its next call with the session: the profile refresh, or the consent answer.
        if (!app.waitForText("Your session has expired", 3000)) app.click("No, thanks")
        app.see("Your session has expired. Please sign in again.")
        app.see("Forgot your password?")
    }

    @Test
    fun editProfile() {
        val app = launch(signedIn = true)
        app.openAccountHome()
        app.click("Profile")
        app.see("Save")
        app.fill("First name", "Amira")
        app.press("Save")
        assertTrue(app.waitUntil { me().contains("\"firstName\":\"Amira\"") })
    }

    @Test
    fun changePassword() {
        val app = launch(signedIn = true)
        app.openAccountHome()
        app.click("Change password")
        app.see("Update password")
        app.fill("Current password", DEMO_PASSWORD); app.fill("New password", "Newpass123!"); app.fill("Confirm new password", "Newpass123!")
        app.press("Update password")
        app.see("Your password was updated")
        assertTrue(call("POST", "shop-api/v3/fr/login", """{"email":"$DEMO_EMAIL","password":"Newpass123!"}""").contains("token"))
    }

    @Test
    fun passwordRecoveryByEmail() { // an unknown e-mail is refused, and so are empty, mismatched and rule-breaking passwords
        val app = launch()
        app.openSignIn()
        app.click("Forgot your password?")
        app.see("Reset your password")
        app.fill("Email", "nobody.example.com") // a typo the field flags, and a well-formed address clears
        app.see("Enter a valid email address")
        app.fill("nobody.example.com", "nobody@example.com")
        assertTrue(app.waitUntil { "Enter a valid email address" !in app.screenText() })
        app.press("OK")
        app.see("Account not found")
        app.fill("nobody@example.com", DEMO_EMAIL)
        app.press("OK")
        app.see("We sent a security code to $DEMO_EMAIL") // the server's instruction
        app.fill("Security code", account(DEMO_EMAIL)["recoveryCode"] as String)
        app.press("OK")
        app.see("Set a new password")
        val refused = { assertTrue(app.merged().any { it.shows("Update password") && SemanticsProperties.Disabled in it.config }) }
        refused()
        app.fill("*Password", "Newpass123!"); app.fill("*Confirm password", "Newpass124!"); refused()
        app.fill("*Password", "ouarzazate9"); app.fill("*Confirm password", "ouarzazate9"); refused()
        app.fill("*Password", "Newpass123!"); app.fill("*Confirm password", "Newpass123!")
        app.press("Update password")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["password"] == "Newpass123!" })
        app.see("Your password was updated")
    }

    @Test
    fun passwordRecoveryBySms() { // the SMS branch: offered when the server refuses a disabled account
        account(DEMO_EMAIL)["enabled"] = false
        val app = launch()
        app.signIn()
        app.see("Your account is disabled.")
        app.press("Try again")
        app.see("Enter your phone number")
        app.fill("Phone number", "600000001")
        app.press("OK")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["recoveryCode"] != null })
        app.see("We sent a security code by SMS to +212600000001")
        val sms = account(DEMO_EMAIL)["recoveryCode"] as String
        app.fill("Security code", sms)
        app.press("OK")
        // The SMS pin is followed by a code sent to the account's e-mail.
        app.see("We sent a security code to $DEMO_EMAIL")
        app.fill(sms, account(DEMO_EMAIL)["recoveryCode"] as String)
        app.press("OK")
        app.see("Set a new password")
        app.fill("*Password", "Newpass123!"); app.fill("*Confirm password", "Newpass123!")
        app.press("Update password")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["password"] == "Newpass123!" })
    }

    /** A new user signs up by clicks; the app asks for the phone number next. */
    private fun AppHarness.signUpNadia(password: String = "Secret123!", submit: Boolean = true) {
        openSignIn()
        click("No account yet? Create one")
        fill("*First name", "Nadia"); fill("*Last name", "Alaoui"); fill("*Email", NADIA)
        fill("*Password", password); fill("*Confirm password", password)
        click("I accept the terms")
        if (submit) press("Create account")
    }

    @Test
    fun newUserSignsUpVerifiesThePhoneAndReachesTheAccountHome() { // the SMS code has the six digits of the code field
        server.setSetting("smsAccountValidation", true)
        val app = launch()
        app.signUpNadia()
        app.see("Please verify your phone number")
        app.fill("+212", "612345678")
        app.press("Verify phone number")
        app.see("Verify code")
        assertEquals(6, (account(NADIA)["smsPin"] as String).length)
        app.fill("Security code", account(NADIA)["smsPin"] as String)
        app.press("Verify code")
        assertTrue(app.waitUntil { account(NADIA)["phoneValid"] == true && account(NADIA)["phoneNumber"] == "+212612345678" })
        // A new account has not answered the partners' consents: it is asked once.
        app.see("Data transfer to partners")
        app.idle(2000) // the user reads the page (the phone step's last profile refresh comes meanwhile)
        app.press("Accept all")
        assertTrue(app.waitUntil { account(NADIA)["externalCommunicationEnabled"] == true })
        app.see("Delivery addresses")
        app.see("Nadia")
        app.clickBarItem("Stores")
        app.clickBarItem("Account")
        app.see("Delivery addresses")
        app.idle(2000)
        assertTrue("Data transfer to partners" !in app.screenText().joinToString())
    }

    /** A new customer signs in with Google (stand-in answer): the server makes the account with Google's names. */
    private fun AppHarness.signInWithGoogle(email: String, firstName: String, lastName: String) {
        SignInServices.googleAccount = GoogleIdTokenCredential.Builder().setId(email).setIdToken("google-id-token-$email")
            .setGivenName(firstName).setFamilyName(lastName).build()
        SignInServices.installGoogleProvider(app)
        clickBarItem("Account")
        click("Account")
        click("Google")
        click("I accept the terms")
        press("I agree")
    }

    @Test
    fun namesScreenShowsTheServerNamesAndSaves() { // a new social account confirms its names first
        val app = launch()
        app.signInWithGoogle("yasmine@example.com", "Yasmine", "Idrissi")
        app.see("Save changes")
        assertTrue(app.screenText().containsAll(listOf("Yasmine", "Idrissi")))
        app.fill("Idrissi", "El Idrissi")
        app.press("Save changes")
        assertTrue(app.waitUntil { account("yasmine@example.com")["lastName"] == "El Idrissi" })
        // Confirmed, the names step is left for the next pending one: the phone number.
        app.see("Please verify your phone number")
    }

    @Test
    fun namesScreenSignOutSignsOut() { // leaving the names step signs out, after a warning
        val app = launch()
        app.signInWithGoogle("yasmine@example.com", "Yasmine", "Idrissi")
        app.see("Save changes")
        app.press("Sign out")
        app.see("You will be signed out")
        app.press("OK")
        assertTrue(app.waitUntil { (data("accessTokens") as Map<*, *>).isEmpty() })
        assertTrue(app.waitUntil { runBlocking { app.component.userProfileLocalDataSourceProvider.get().observeProfile().first() } == null })
    }

    @Test
    fun contactUsSendsTheMessage() { // from the help that the sign-in offers a disabled account
        account(DEMO_EMAIL)["enabled"] = false
        val app = launch()
        app.signIn()
        app.see("Your account is disabled.")
        app.press("Get help")
        app.see("How can we help you?")
        app.fill("Name", "Amina Benali"); app.fill("Email", DEMO_EMAIL); app.fill("+212", "600000001")
        // The subject: the first one is chosen, another one is picked from the list.
        app.click("Ma commande")
        app.click("Mon compte")
        app.fill("Message", "Where is my voucher?")
        app.click("I agree to the processing of my data")
        app.press("Send message")
        assertTrue(app.waitUntil { stored("messages").any { it["message"] == "Where is my voucher?" && it["topic"] == "Mon compte" &&
            it["city"] == "Casablanca" && it["phone"] == "+212600000001" && it["fullName"] == "Amina Benali" } })
    }

    @Test
    fun contactUsShowsASignedInCustomersDetails() { // the details come from the profile until "Change"
        val app = launch(signedIn = true)
        app.openAccountHome()
        app.click("Send feedback")
        app.see("Hi Amina Benali, how can we help you?")
        app.see(DEMO_EMAIL)
        app.fill("Message", "Where is my voucher?")
        app.click("I agree to the processing of my data")
        app.press("Send message")
        assertTrue(app.waitUntil { stored("messages").any { it["message"] == "Where is my voucher?" && it["email"] == DEMO_EMAIL && it["fullName"] == "Amina Benali" } })
        // "Change" opens the form with the same details.
        app.click("Send feedback")
        app.see("Hi Amina Benali, how can we help you?")
        assertTrue(app.waitUntil { "Change password" !in app.screenText() })
        app.click("Change")
        app.see("Name")
        assertTrue(app.screenText().contains("Amina Benali"))
    }

    @Test
    fun contactUsTakesTheCity() { // asked when no delivery address is chosen
        val app = AppHarness.launch(address = null).also { last = it }
        app.see("Add a new address")
        app.navigate("account/help")
        app.see("Contact us")
        app.click("Contact us")
        app.see("Send message")
        app.fill("City", "Rabat")
        assertTrue(app.screenText().none { "Enter at least" in it })
    }

    @Test
    fun helpInfoAndFeedback() {
        val app = launch()
        app.clickBarItem("Account")
        app.click("About")
        app.see("Version")
        app.back()
        app.click("Send feedback")
        app.see("Send message")
        app.navigate("account/help") // no screen of the app opens the help page
        app.see("How can we help you?")
        app.click("Contact us")
        app.see("Send message")
    }

    @Test
    fun acceptOnMarketingLeavesTheScreen() { // both answers leave the screen, and an answer stays answered
        val app = launch(signedIn = true)
        app.clickBarItem("Account")
        app.see("Marketing preferences")
        app.idle(1000)
        app.press("Accept")
        assertTrue(app.waitUntil { "Marketing preferences" !in app.screenText() })
        app.see("Delivery addresses")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["subscribedToNewsletter"] == true && account(DEMO_EMAIL)["newsletterAnswered"] == true })
        app.clickBarItem("Stores")
        app.clickBarItem("Account")
        app.see("Delivery addresses")
        app.idle(2000)
        assertTrue("Marketing preferences" !in app.screenText())
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun settingsSwitchesKeepTheSettingsOpen() { // the marketing switch and the analytics checkbox
        val app = launch(signedIn = true)
        app.openAccountHome()
        app.click("Settings")
        app.see("Theme")
        app.toggleNear("I agree to receive offers and news by email, SMS and notifications")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["subscribedToNewsletter"] == true && account(DEMO_EMAIL)["newsletterAnswered"] == true })
        app.toggleNear("Allow analytics")
        assertTrue(app.waitUntil { runBlocking { app.component.settingsRepositoryProvider.get().localDataSource.loadSettings() }.analyticsTrackingEnabled == true })
        app.idle(1000)
        assertTrue(app.screenText().containsAll(listOf("Theme", "Delete account")))
    }

    @Test
    fun switchingTheLanguage() { // the server offers fr_MA, en_GB and fr_FR; the app keeps the French ones
        val app = launch()
        app.clickBarItem("Account")
        app.see("Language")
        app.click("Language")
        // With no language applied yet, the app applies the first one and opens the language list.
        app.see("Français")
        app.idle(3000)
        app.click("Français", 1)
        val languages = app.component.languagesInteractorProvider.get()
        // The current language names the server's locale in every later call's path.
        assertTrue(app.waitUntil { runBlocking { languages.getCurrentLanguage().languageName } == "fr_FR" })
        assertEquals(listOf("fr_MA" to false, "fr_FR" to true), runBlocking { languages.getAvailableLanguages() }.map { it.languageName to it.isSelected })
        // Opened again, the list keeps the choice, and one back leaves it. (The first opening applied the
        // first language and opened the list over the language page.)
        app.back()
        app.back()
        app.see("Send feedback")
        app.click("Language")
        app.see("Français")
        app.idle(3000)
        assertEquals("fr_FR", runBlocking { languages.getCurrentLanguage().languageName })
        app.back()
        app.see("Send feedback")
        assertTrue(app.waitUntil { "Français" !in app.screenText() })
    }

    @Test
    fun newFacebookUserConfirmsTheEmailAndIsSignedIn() { // Facebook shares no e-mail address
        server.setSetting("smsAccountValidation", true)
        val app = launch()
        app.clickBarItem("Account")
        app.click("Account")
        app.click("Facebook")
        app.click("I accept the terms")
        app.press("I agree")
        SignInServices.answerFacebookLogin(app.activity, "fb-2001", "fb-token-2001")
        app.see("Confirm your email")
        app.see("Your Facebook account did not share an email address.")
        app.fill("*Email", "omar@example.com")
        app.press("Confirm email")
        assertTrue(app.waitUntil { stored("accounts").any { it["email"] == "omar@example.com" && it["social"] == "facebook" } })
        // The new account's steps: its names (Facebook shared none), then its phone number and the code the server sends.
        app.see("Save changes")
        app.fill("First name", "Omar"); app.fill("Last name", "Tazi")
        app.press("Save changes")
        app.see("Please verify your phone number")
        app.idle(2000)
        app.fill("+212", "612345670")
        app.press("Verify phone number")
        app.see("Verify code")
        app.fill("Security code", "000000")
        app.press("Verify code")
        app.see("code: Invalid code.")
        app.fill("000000", account("omar@example.com")["smsPin"] as String)
        Thread.sleep(500) // the app's buttons ignore a click within 500 ms (wall clock) of the last one
        app.press("Verify code")
        assertTrue(app.waitUntil { account("omar@example.com")["phoneValid"] == true })
        // Signed in with nothing left to ask: the account home.
        app.see("Omar")
        app.see("Delivery addresses")
    }

    @Test
    fun seedCustomerSignsInWithGoogle() { // the server knows the seed customer by the e-mail Google shares
        val app = launch()
        app.signInWithGoogle(DEMO_EMAIL, "Amina", "Benali")
        app.see("Marketing preferences")
        assertEquals("google", account(DEMO_EMAIL)["social"])
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun seedCustomerAsksForTheirDataAndDeletesTheAccount() { // the rows of the settings screen
        val app = launch(signedIn = true)
        app.openAccountHome()
        app.click("Settings")
        app.click("Download my data")
        app.press("Send request")
        assertTrue(app.waitUntil { account(DEMO_EMAIL)["dataExportSentTo"] == DEMO_EMAIL })
        app.see("Your request was registered. You will receive your data by email.")
        app.click("Delete account")
        app.see("Your account and all its data will be deleted")
        app.press("OK")
        assertTrue(app.waitUntil { stored("accounts").none { it["email"] == DEMO_EMAIL } })
        // The server has ended the session with the account: the app signs out locally and says so.
        app.see("Your request to delete the account was registered.")
        assertTrue("Your session has expired. Please sign in again." !in app.screenText())
        assertTrue(app.waitUntil { runBlocking { app.component.userProfileLocalDataSourceProvider.get().observeProfile().first() } == null })
    }

    @Test
    fun customerServiceLinkOpensTheServerUrl() { // a signed-in customer gets the private link
        val app = launch(signedIn = true)
        app.navigate("account/help") // no screen of the app opens the help page
        app.see("Customer service")
        app.click("Customer service")
        var started: String? = null
        assertTrue(app.waitUntil { shadowOf(app.activity).nextStartedActivity?.dataString?.also { started = it } != null })
        assertEquals(server.baseUrl() + "support?customer=" + account(DEMO_EMAIL)["id"], started)
    }

    companion object {
        private lateinit var server: ShopServer

        private const val NADIA = "nadia@example.com"

        private var last: AppHarness? = null

        /** Opens the app; the Facebook SDK starts as its init provider starts it in the installed app. */
        fun launch(signedIn: Boolean = false) = AppHarness.launch(signedIn = signedIn, beforeStart = {
            if (FacebookSdk.isInitialized()) return@launch
            FacebookSdk.setApplicationId("000000000000000")
            FacebookSdk.setClientToken("local")
            FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext<Application>())
        }).also { last = it }

        /** A request straight to the server (what it stored); returns the body, or the status on an error. */
        fun call(method: String, path: String, json: String? = null, token: String? = null): String {
            val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (json != null) { c.doOutput = true; c.outputStream.use { it.write(json.toByteArray()) } }
            return if (c.responseCode < 400) c.inputStream.bufferedReader().readText() else "HTTP ${c.responseCode}"
        }

        /** The seed customer's profile as the server holds it. */
        fun me(): String {
            val token = Regex("\"token\":\"([^\"]+)").find(call("POST", "shop-api/v3/fr/login", """{"email":"$DEMO_EMAIL","password":"$DEMO_PASSWORD"}"""))!!.groupValues[1]
            return call("GET", "shop-api/v3/fr/me", token = token)
        }

        /** A table the server holds (its seed plus what the app stored), as the server keeps it. */
        fun data(name: String): Any {
            val data = ShopServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server)
            return data.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(data)
        }

        @Suppress("UNCHECKED_CAST")
        fun stored(list: String) = (data(list) as List<MutableMap<String, Any?>>).toList()

        fun account(email: String) = stored("accounts").first { it["email"] == email }

        @JvmStatic @BeforeClass
        fun startServer() {
            server = AppHarness.startServer()
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()

        fun restartServer() { server.stop(); startServer() }
    }
}

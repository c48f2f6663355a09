package ro.ixnenia.bringo

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import account.domain.SignInUseCase
import app.di2.AppComponent
import app.di2.BringoApplicationBase
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.nio.file.Path
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import ro.ixnenia.bringo.addresses.data.AddressBo
import stubs.server.Chat
import stubs.server.ShopServer

/**
 * Opens the app the way the launcher does, against the stand-in shop server on this machine, and
 * drives its screens through their semantics: the job tests start here. The host setup is what the
 * platform does for the app (online network, content providers, Firebase Sessions' bound service)
 * and the app's own automated-run flag (util/OnboardingSuppression.kt).
 */
class AppHarness private constructor(val activity: MainActivity) {
    val app: Application = activity.application
    val component: AppComponent = (app as BringoApplicationBase).generatedComponent() as AppComponent
    val root: View = activity.window.decorView

    /** Runs the main looper for [millis] of clock time, the background threads alongside. */
    fun idle(millis: Long = 100) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // What the platform's draw pass does: lay out a root whose content changed within its size.
            composeRoots(root).filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
            left -= 100
        }
    }

    /** Idles until [condition] holds or [timeoutMillis] pass; returns the last result. */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) return false
            idle()
        }
        return true
    }

    /** Waits until a text on the screen contains [text]; false on timeout. */
    fun waitForText(text: String, timeoutMillis: Long = 20_000): Boolean =
        waitUntil(timeoutMillis) { screenText().any { text in it } }

    /** Every text, editable text and content description on the screen, in tree order. */
    fun screenText(): List<String> = nodes().flatMap { texts(it) }

    /** Navigates with the app's own NavigationManager, as its view models do. */
    fun navigate(route: String) {
        component.navigationManagerProvider.get().navigate(route)
        idle(500)
    }

    /** Clicks the nearest clickable node that holds [text] (or the [index]-th such node). */
    fun click(text: String, index: Int = 0) = tap(text) {
        nodes().filter { node -> texts(node).any { text in it } }
            .mapNotNull { clickable(it) }.distinctBy { it.id }.getOrNull(index)
            ?: error("Nothing clickable shows \"$text\": ${screenText()}")
    }

    /**
     * Taps what [find] finds as a finger does: it waits a moment for a disabled control (a screen
     * still loading), and a control that stays disabled refuses.
     */
    private fun tap(text: String, find: () -> SemanticsNode) {
        waitUntil(5_000) { SemanticsProperties.Disabled !in find().config }
        val node = find()
        check(SemanticsProperties.Disabled !in node.config) { "\"$text\" is disabled: ${screenText()}" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /** Types [value] into the [index]-th text field on the screen. */
    fun type(index: Int, value: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val field = fields.getOrNull(index) ?: error("No text field $index of ${fields.size}: ${screenText()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(300)
    }

    /** Presses the keyboard's action key (search, done, ...) of the [index]-th text field. */
    fun pressImeAction(index: Int = 0) {
        val fields = nodes().filter { SemanticsActions.OnImeAction in it.config }
        val field = fields.getOrNull(index) ?: error("No text field $index of ${fields.size}: ${screenText()}")
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle(300)
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? {
        var current: SemanticsNode? = node
        while (current != null) {
            if (SemanticsActions.OnClick in current.config) return current
            current = current.parent
        }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(): List<SemanticsNode> = composeRoots(root).flatMap {
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) }
        } ?: emptyList()) + dialogRoots(view)

    // Dialogs and popups draw in windows of their own.
    private fun dialogRoots(view: View): List<ViewRootForTest> =
        if (view !== root) emptyList()
        else Class.forName("android.view.WindowManagerGlobal").let { type ->
            val global = type.getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val views = type.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            views.filter { it !== root }.flatMap { composeRoots(it) }
        }

    /** Clicks the navigation bar's item whose title is [title]. */
    fun clickBarItem(title: String) = tap(title) { barItem(title) }

    /** The texts of the navigation bar's item whose title is [title]: its title, icon description and badge. */
    fun barItemTexts(title: String): List<String> = barItem(title).let { item ->
        nodes().filter { node -> generateSequence(node) { it.parent }.any { it.id == item.id } }.flatMap { texts(it) }
    }

    private fun barItem(title: String): SemanticsNode = nodes().filter { title in texts(it) }.mapNotNull { clickable(it) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab } ?: error("No bar item \"$title\": ${screenText()}")

    /** Every semantics node on the screen, dialogs included, unmerged and in tree order. */
    fun semanticsNodes(): List<SemanticsNode> = nodes()

    /** Clicks what shows [text] nearest on the screen to what shows [anchor] (a card's button, say). */
    fun clickNear(anchor: String, text: String) = tap(text) {
        val all = nodes()
        val from = all.firstOrNull { node -> texts(node).any { anchor in it } }?.boundsInWindow?.center
        from?.let { all.filter { node -> texts(node).any { text in it } && clickable(node) != null }
            .minByOrNull { (it.boundsInWindow.center - from).getDistance() } }?.let { clickable(it) }
            ?: error("Nothing clickable shows \"$text\" near \"$anchor\": ${screenText()}")
    }

    /** Whether [text] shows in the smallest part of the screen that also shows [anchor]. */
    fun shownNear(anchor: String, text: String): Boolean = near(anchor, text) != null

    private fun near(anchor: String, text: String): SemanticsNode? {
        fun below(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + below(it) }
        var scope = nodes().firstOrNull { node -> texts(node).any { anchor in it } }
        while (scope != null) {
            (listOf(scope) + below(scope)).firstOrNull { node -> texts(node).any { text in it } && clickable(node) != null }?.let { return it }
            scope = scope.parent
        }
        return null
    }

    /** Presses the system back button. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(500)
    }

    /**
     * Starts [intent] as the system does (a notification's tap, a link, the launcher): resolved
     * through the package manager, it goes as a new intent to the MainActivity that is open (the
     * task's single MainActivity), or else creates its activity, the screen shown before gone. Then
     * each activity that the app starts within [followMillis] is started the same way. Returns the
     * harness of the MainActivity shown at the end.
     */
    fun open(intent: Intent, followMillis: Long = 0): AppHarness {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("No activity takes $intent")
        val reuse = info.name == MainActivity::class.java.name && !activity.isFinishing &&
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0
        val shown = if (reuse) {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
            this
        } else {
            close()
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
            idle(1000)
            // An activity that only hands on (DeepLinkActivity) has finished by now: it goes.
            if (started.isFinishing) close(started)
            (started as? MainActivity)?.let { AppHarness(it) } ?: this
        }
        shown.idle(1000)
        val started = shadowOf(app)
        return if (followMillis > 0 && shown.waitUntil(followMillis) { started.peekNextStartedActivity() != null }) {
            shown.open(started.nextStartedActivity, followMillis)
        } else shown
    }

    /** Closes [closed] as the system does once it is finished: paused, stopped, destroyed, its window gone. */
    private fun close(closed: Activity = activity) {
        closed.finish()
        if (!closed.isDestroyed) InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(closed)
            callActivityOnStop(closed)
            callActivityOnDestroy(closed)
        }
        if (closed.window.decorView.isAttachedToWindow) closed.windowManager.removeViewImmediate(closed.window.decorView)
    }

    companion object {
        const val DEMO_EMAIL = "demo@example.com"
        const val DEMO_PASSWORD = "Demo1234!"

        /** A delivery address in Casablanca, near the seed stores. */
        val CASABLANCA = AddressBo(
            addressId = null, label = null, latitude = 33.5801, longitude = -7.6305, city = "Casablanca",
            street = "Rue Abou Bakr", streetNumber = "10", postCode = "20250", country = "Maroc", countryCode = "MA",
            administrativeAreaLevel1 = "", administrativeAreaLevel2 = "", additionalInfo = "", firstName = "",
            lastName = "", phoneNumber = "", primary = true,
        )

        /** Starts the stand-in server (from [seed], or the seed file) on a free port and points the app's four settings at it. */
        fun startServer(seed: Path? = null): ShopServer = (if (seed == null) ShopServer.start(0) else ShopServer.start(0, seed)).also {
            System.setProperty("shop.baseUrl", it.baseUrl())
            System.setProperty("chat.socketUrl", Chat.url())
            System.setProperty("chat.imageUrl", it.baseUrl() + "chat-img/")
            System.setProperty("maps.baseUrl", it.baseUrl() + "maps/api/")
        }

        /**
         * Opens MainActivity. With [address], the user has chosen that delivery address before, and
         * the start waits until the store list shows the first seed store. Without [automatedRun]
         * the run is not marked as an automated one, so the app shows its onboarding when needed.
         */
        fun launch(
            address: AddressBo? = CASABLANCA,
            signedIn: Boolean = false,
            automatedRun: Boolean = true,
            beforeStart: (AppComponent) -> Unit = {},
        ): AppHarness {
            // Compose's main dispatcher and its Choreographer outlive a test in this JVM: a frame or a
            // dispatch still pending from an earlier test would never come, so their flags are cleared.
            ShadowChoreographer.setPaused(true)
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
            }
            Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(main.choreographer, false)
            main.dispatch(EmptyCoroutineContext, Runnable {})
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Crashlytics' handler ends the JVM on an exception no thread catches when no handler came before
            // it: here the exception is printed, and the test's own checks decide.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            if (automatedRun) android.provider.Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
            @Suppress("UNCHECKED_CAST")
            val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<android.app.Service>
            val sessionsIntent = Intent(app, sessions)
            val binder = Robolectric.buildService(sessions, sessionsIntent).create().get().onBind(sessionsIntent)
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), binder)
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ro.ixnenia.bringo.ma.firebaseinitprovider")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "ro.ixnenia.bringo.ma.FacebookInitProvider")
            val component = (app as BringoApplicationBase).generatedComponent() as AppComponent
            if (address != null) {
                runBlocking { component.addressGeocoderProvider.get().saveAddress(address, persistLocally = true, synchronize = false) }
            }
            if (signedIn) {
                // The seed's customer signs in through the app's own use case (the sign-in screen's job).
                val result = runBlocking { component.authRepositoryProvider.get()(SignInUseCase.Params(DEMO_EMAIL, DEMO_PASSWORD, "")) }
                check(result is app.resource.Result.AddressResultSuccess<*>) { "Sign-in failed: $result" }
            }
            beforeStart(component)
            // Frames run only as the clock is moved on: the splash screen redraws until loading ends.
            val harness = AppHarness(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            // The platform reports the networks that are up to each callback as it registers.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
            if (address != null) check(harness.waitForText("Fresh Market Maarif", 30_000)) { "Store list not reached: ${harness.screenText()}" }
            return harness
        }
    }
}

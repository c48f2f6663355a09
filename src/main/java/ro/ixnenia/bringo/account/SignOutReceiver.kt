/*
 * Handles the broadcast sent when the authorization token expires, and ignores every other action.
 * On the main dispatcher it reports a message through the error manager, runs sign-out without a
 * network call, and navigates to the account subgraph's sign-in route. WebView cookies and the
 * java.net cookie store are cleared right after the coroutine is launched, so clearing does not
 * wait for sign-out or navigation.
 */
package ro.ixnenia.bringo.account

import android.content.Context
import android.content.Intent
import app.resource.AppDispatchers
import app.di2.AppComponent
import app.di2.MessageBuilder
import account.domain.SignOutUseCase
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging2.Logger2
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import account.core.SignOutReceiverBase
import account.core.SignOutResultCallback
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.ma.R
import app.util3.ActivityUtils
import java.net.CookieManager
import javax.inject.Inject

/**
 * Broadcast/intent receiver/handler that is able to respond to an expired authorization token.
 */
class SignOutReceiver : SignOutReceiverBase() {

    @Inject lateinit var dispatchers: AppDispatchers

    @Inject lateinit var signOutUseCaseProvider: AppComponent.SwitchingProvider<SignOutUseCase>

    @Inject lateinit var globalErrorDispatcher: ErrorManager

    @Inject lateinit var cookieManager: CookieManager

    @Inject lateinit var navigationManager: NavigationManager

    @Inject lateinit var navigationGraphProvider: NavigationGraph

    @Inject lateinit var logger: Logger2

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // The base class has already received the call at this point, even when handling stops
        // here for a null context or intent.
        if (context == null || intent == null) return

        // The expected action starts with this app's package name, so the same action under
        // another package id does not match.
        val authorizationTokenExpiredIntent =
            intent.action == context.packageName + ".core.network.intent.action.AUTHORIZATION_TOKEN_EXPIRED"

        if (!authorizationTokenExpiredIntent) {
            return
        }

        logger.logInfo("AUTHORIZATION_TOKEN_EXPIRED. Broadcast received")

        // onReceive returns before this block finishes, because the block is only launched here.
        CoroutineScope(dispatchers.main)
            .launch {
            val message = ActivityUtils.getString(context, R.string.account_authorization_token_expired_message)
            val errorInfo = ErrorInfo.Message(message = message)

            globalErrorDispatcher.report(errorInfo)

            // If the provider returns null, sign-out is skipped, but navigation below still runs.
            signOutUseCaseProvider.get()?.execute(SignOutUseCase.SignOutParams(skipNetworkCall = true))

            // A missing or wrongly typed subgraph throws inside the coroutine, after the error has
            // been reported and sign-out has run.
            val subgraph = navigationGraphProvider.destinations[AccountNavigationSubgraph::class.java] as? AccountNavigationSubgraph ?:
            throw IllegalStateException(MessageBuilder.concatMessage("Unable to find '", AccountNavigationSubgraph::class.java, "' destination."))
            // The sign-in route is built with false as its argument.
            val nextNode = subgraph.signInNode().createRoute(false)
            val navigationResult = navigationManager.navigate(nextNode, NavigationOptions())
            println("AUTHORIZATION_TOKEN_EXPIRED. Send the user to sign-in flow successfully posted nav:$navigationResult")
        }

        val webCookieManager = android.webkit.CookieManager.getInstance()

        webCookieManager.removeAllCookies(SignOutResultCallback())
        webCookieManager.flush()
        cookieManager.cookieStore.removeAll()
    }
}

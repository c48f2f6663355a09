/*
 * Shows the payment page in an accompanist WebView that captures back presses only while
 * canNavigate holds.
 */
package app.payments

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.lazylist.UiEvent
import com.smartlook.android.core.api.extension.smartlook
import payments.viewmodel.OnlinePaymentViewState
import com.google.accompanist.web.WebViewState

@Composable
fun PaymentScreenContent(
    webPage: WebViewState,
    onUrlChanged: (UiEvent) -> Unit,
    state: OnlinePaymentViewState
) {
    // Set from onCreated, so it is null on first composition and the history check below fails
    // until then.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Recomputed only when lastLoadedUrl changes, not when the WebView arrives. Because && binds
    // tighter than ||, the result is true in three cases: the state URL equals the last loaded
    // URL; the state URL equals the previous history entry while the last URL's domain is
    // "ing.ro"; or isBringoApiHost accepts the last URL.
    val canNavigate = remember(webPage.lastLoadedUrl) {
        val backForwardList = webView.value?.copyBackForwardList()
        mutableStateOf(
            state.url == webPage.lastLoadedUrl
                    || state.url == backForwardList?.getItemAtIndex(backForwardList.currentIndex - 1)?.url
                            && extractDomain(webPage.lastLoadedUrl) == "ing.ro"
                    || isBringoApiHost(webPage.lastLoadedUrl)
        )
    }

    com.google.accompanist.web.WebView(
        state = webPage,
        modifier = Modifier.smartlook(null, true),
        captureBackPresses = canNavigate.value,
        onCreated = { webView.value = it },
    )
}

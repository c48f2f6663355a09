package app.payments

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.lazylist.UiEvent
import com.smartlook.android.core.api.extension.smartlook
import g0.p_2
import payments.viewmodel.OnlinePaymentViewState
import webview.BaseWebView
import webview.WebViewState

@Composable
fun app.payments.PaymentScreenContent(
    webPage: WebViewState,
    onUrlChanged: (UiEvent) -> Unit,
    state: OnlinePaymentViewState
) {
    // Set from onViewCreated, so it is null on first composition and the history check below fails
    // until then.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Recomputed only when webPage.url changes. Since && binds tighter than ||, the ing.ro domain
    // check applies only to the previous-history-entry match.
    val canNavigate = remember(webPage.url) {
        val backForwardList = webView.value?.copyBackForwardList()
        mutableStateOf(
            state.url == webPage.url
                    || state.url == backForwardList?.getItemAtIndex(backForwardList.currentIndex - 1)?.url
                            && extractDomain(webPage.url) == "ing.ro"
                    || isBringoApiHost(webPage.url)
        )
    }

    BaseWebView(
        view = webPage,
        modifier = Modifier.smartlook(null, true),
        blockBack = !canNavigate.value,
        showLoader = false,
        onViewCreated = { webView.value = it },
        onBackPressed = { onUrlChanged(UiEvent.Back) }
    )
}

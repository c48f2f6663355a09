/*
 * Exposes two methods to page JavaScript. finish sends Back, and dispatchStatus sends a
 * PaymentResult carrying the page's success flag.
 */
package app.payments

import android.webkit.JavascriptInterface
import app.ui.lazylist.UiEvent

class WebAppInterface(private val callbacks: (UiEvent) -> Unit) {

    @JavascriptInterface
    fun finish() {
        callbacks(UiEvent.Back)
    }

    @JavascriptInterface
    fun dispatchStatus(isSuccessful: Boolean) {
        callbacks(PaymentEvent.PaymentResult(isSuccessful))
    }

}

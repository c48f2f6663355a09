/*
 * Supplies the add-to-cart cancel label and a WebView URL handler that reloads any URL starting
 * with "http" in the same WebView, forcing https.
 */
package app.cart.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.payments.PaymentEvent
import ro.ixnenia.bringo.ma.R

val addToCartCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.orders_add_to_cart_cancel))
}

// Keeps http(s) links inside the WebView, upgrading plain http to https.
val httpsUrlHandler: (WebView, String?, ((PaymentEvent) -> Unit)?) -> Boolean = { webView, url, _ ->
    var handled = false

    if (url != null && url.startsWith("http")) {
        webView.loadUrl(if (url.startsWith("http://")) "https://" + url.removePrefix("http://") else url)

        // Only null or non-http URLs return false.
        handled = true
    }

    handled
}

package app.cart.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import payment.PaymentEvent
import ro.ixnenia.bringo.ma.R
import utils.localizedString

val cartDeleteButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.orders_cart_delete))
}

// Opens Bancontact deep links in the external app and reports a missing app through the callback.
val bancontactUrlHandler: (WebView, String?, ((PaymentEvent) -> Unit)?) -> Boolean = { webView, url, onEvent ->
    var handled = false

    url?.trim()?.let {
        if (it.startsWith("bepgenapp://", true)) {
            runCatching {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)

                    webView.context.startActivity(this)
                }
            }.onFailure { error ->
                if (error is ActivityNotFoundException && onEvent != null) {
                    // Only a missing target app is reported, and only when a callback exists; any
                    // other launch failure is swallowed with no event.
                    onEvent.invoke(
                        PaymentEvent.Failure.Message(
                            webView.context.localizedString(
                                R.string.common_err_bancontact_app_not_installed
                            )
                        )
                    )
                }
            }.isSuccess.also {
                // A failed launch, including a missing app, returns false.
                handled = it
            }
        }
    }

    handled
}

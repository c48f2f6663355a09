/*
 * Composes a full-size BaseWebView for the given WebViewState and enabled flag. It wires in a
 * FileChooserChromeClient built from launcher and valueState.
 */
package app.ui.components2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import webview.BaseWebView
import webview.WebViewState

class ScreenContent(
    val state: WebViewState,
    val enabled: Boolean,
    val valueState: n1.u1_2,
    val launcher: d.o_2,
) : ju.n_2 {

    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        val screenComposer = composer as Composer
        val changed = flags as Int
        // (changed and 0x11) != 16, so flags 16 give false and flags 0 give true. When E returns
        // false, only y() runs.
        if (screenComposer.E(changed and 1, (changed and 0x11) != 16)) {
            val fillModifier: FillElement = androidx.compose.foundation.layout.g_2.c
            // The client is built once and saved through G. On later passes it is read back from
            // h() and reused whenever h() returns anything other than Composer.Companion.a.
            var chromeClient = screenComposer.h()
            if (chromeClient == Composer.Companion.a) {
                chromeClient = FileChooserChromeClient(launcher, valueState)
                screenComposer.G(chromeClient)
            }
            BaseWebView(
                fillModifier,
                state,
                false,
                enabled,
                null,
                null,
                null,
                chromeClient as FileChooserChromeClient,
                null,
                null,
                false,
                screenComposer,
                0x186,
                0,
                0x770,
            )
        } else {
            screenComposer.y()
        }
        return Unit
    }
}

package app.ui.components2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import webview.BaseWebView
import com.google.accompanist.web.WebViewState

class ScreenContent(
    val state: WebViewState,
    val enabled: Boolean,
    val valueState: androidx.compose.runtime.MutableState<Any?>,
    val launcher: androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>,
) : kotlin.jvm.functions.Function3 {

    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        val screenComposer = composer as Composer
        val changed = flags as Int
        // 16 within 0x11 means the body is skipped only when the low bit is clear and the flags
        // report no change.
        if (screenComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val fillModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
            var chromeClient = screenComposer.rememberedValue()
            // The chrome client is built once and then reused. Later values of launcher and
            // valueState are not read here.
            if (chromeClient == Composer.Empty) {
                chromeClient = FileChooserChromeClient(launcher, valueState)
                screenComposer.updateRememberedValue(chromeClient)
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
            screenComposer.skipToGroupEnd()
        }
        return Unit
    }
}

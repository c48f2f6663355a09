/*
 * A WebView chrome client that answers page file-chooser requests by launching the system picker
 * through an activity-result launcher. It parks the WebView's callback in shared state, and the
 * launcher's result handler completes it.
 */
package app.ui.components2

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebChromeClient

class FileChooserChromeClient(
    val fileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val pendingCallback: MutableState<ValueCallback<Array<Uri>>?>
) : AccompanistWebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // The callback is stored before launching so the result handler can find it when the
        // picker returns.
        pendingCallback.value = filePathCallback
        val intent = fileChooserParams?.createIntent()
        return try {
            // A null intent makes this throw, and the catch handles it like a failed launch.
            fileLauncher.launch(intent!!)
            true
        } catch (e: Exception) {
            // On failure the stored callback is dropped and false is returned, which tells the
            // WebView the chooser was not shown.
            pendingCallback.value = null
            false
        }
    }
}

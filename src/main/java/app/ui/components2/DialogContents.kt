/*
 * Shows a header with a close action above a WebView inside a ScrollableBox, and lets web pages
 * pick files. The chrome client stores the WebView's file callback in launcherState and starts the
 * picker through launcher. The launcher's result handler parses the returned Uris, passes them to
 * that callback and then clears it.
 */
package app.ui.components2

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ScrollableBox
import app.ui.support.TopBar
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState

@Composable
fun DialogHeader(title: String, onClose: () -> Unit) {
    Column(modifier = Modifier) {
        TopBar(title = { Text(title) }, onNavigationClick = onClose)
    }
}

@Composable
fun DialogContents(title: String, state: WebViewState, enabled: Boolean, onClose: () -> Unit) {
    // Holds the WebView's file-chooser callback between the picker being launched and its result
    // arriving.
    val launcherState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        launcherState.value?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        // Clearing the callback after it is answered means a later result cannot be sent to a
        // request that is already finished.
        launcherState.value = null
    }
    ScrollableBox({ DialogHeader(title, onClose) }) {
        WebView(
            state = state,
            modifier = Modifier.fillMaxWidth().heightIn(1.dp),
            captureBackPresses = enabled,
            chromeClient = remember { FileChooserChromeClient(launcher, launcherState) }
        )
    }
}

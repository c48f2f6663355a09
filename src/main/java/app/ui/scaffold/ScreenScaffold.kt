package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A screen's frame for data that loads: [topBar] above, then [content] once [data] is there, and a
 * progress indicator while it is still null.
 */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    data: Any?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            if (data != null) {
                content()
            } else {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

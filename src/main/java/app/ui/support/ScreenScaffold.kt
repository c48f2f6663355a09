package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * A screen's frame: [topBar] above the content, the content scrolling vertically when
 * [scrollable], and a progress indicator over it while [loading]. For data that loads, [content]
 * shows once [data] is there, with a progress indicator while it is still null. With a
 * [scrollBehavior] (a TopAppBarScrollBehavior; typed Any? so callers without an opt-in to the experimental
 * Material3 API can call this) the content's scrolling collapses the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit = {},
    data: Any? = Unit,
    loading: Boolean = false,
    scrollable: Boolean = false,
    scrollBehavior: Any? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = if (scrollBehavior is TopAppBarScrollBehavior) modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else modifier,
        topBar = topBar,
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            if (data != null) {
                Column(
                    if (scrollable) Modifier.fillMaxSize().verticalScroll(rememberScrollState()) else Modifier.fillMaxSize()
                ) {
                    content()
                }
            }
            if (loading || data == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

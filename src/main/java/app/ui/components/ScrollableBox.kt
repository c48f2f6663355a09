/*
 * Wraps content in a full-size Scaffold with an optional top bar and background and, while
 * loading, draws a centred progress spinner above it. When a nested scroll connection is passed,
 * the Scaffold joins that nested scroll chain.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.zIndex
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@Composable
@JvmName("ScrollableBox")
fun ScrollableBox(
    topAppBar: @Composable () -> Unit = {},
    isLoading: Boolean = false,
    blockInput: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    listState: NestedScrollConnection? = null,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize().then(
            if (listState != null) Modifier.nestedScroll(listState) else Modifier
        ),
        topBar = topAppBar,
        containerColor = backgroundColor,
        content = {
            Box(modifier = Modifier.padding(it)) { content() }
        }
    )
    if (isLoading) {
        if (blockInput) {
            // The no-op click consumes taps so they do not reach the Scaffold beneath; remember
            // keeps the same lambda across recompositions.
            Box(
                modifier = Modifier.fillMaxSize().zIndex(999f).clickable(
                    onClick = remember { {} }
                    ) // absorb touches
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            // With no click handler here, touches pass through to the content while the spinner
            // shows.
            Box(
                modifier = Modifier.fillMaxSize().zIndex(999f)
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

}

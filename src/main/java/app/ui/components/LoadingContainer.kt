package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Shows [content], or a progress indicator while [isLoading]. With [showContentWhileLoading] the
 * content stays and the indicator is drawn over it. The indicator appears only once loading has
 * lasted [delayMillis]; [loadingContent] replaces the default indicator.
 */
@Composable
fun LoadingContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    showContentWhileLoading: Boolean = false,
    delayMillis: Long = 0L,
    loadingContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    var showIndicator by remember { mutableStateOf(isLoading && delayMillis <= 0L) }
    LaunchedEffect(isLoading, delayMillis) {
        if (isLoading && delayMillis > 0L) delay(delayMillis)
        showIndicator = isLoading
    }
    Box(modifier = modifier) {
        if (!isLoading || showContentWhileLoading) {
            content()
        }
        if (isLoading && showIndicator) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loadingContent != null) loadingContent() else CircularProgressIndicator()
            }
        }
    }
}

package app.loading.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Fills the screen and centres [content]. */
@Composable
fun LoadingLayout(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        content()
    }
}

/** The spinner shown while the app loads. */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator()
}

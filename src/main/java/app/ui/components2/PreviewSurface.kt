package app.ui.components2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Frame for @Preview functions: the Material theme and a surface behind the previewed content.
 */
@Composable
fun PreviewSurface(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(content = content)
    }
}

/*
 * Composable that takes all available space with an empty Box and draws nothing inside it.
 */
package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ScreenBodyContent() {
    Box(Modifier.fillMaxSize())
}

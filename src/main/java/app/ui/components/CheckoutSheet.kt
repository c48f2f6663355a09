package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-screen sheet of the checkout flow: [title] on top, then [content], with a progress
 * indicator while [isLoading] (over the content when [showContentWhileLoading]).
 */
@Composable
fun CheckoutSheet(
    title: @Composable () -> Unit,
    isLoading: Boolean,
    showContentWhileLoading: Boolean,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        title()
        LoadingContainer(isLoading = isLoading, showContentWhileLoading = showContentWhileLoading, content = content)
    }
}

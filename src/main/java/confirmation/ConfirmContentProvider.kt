package confirmation

import androidx.compose.runtime.Composable

/**
 * Looked up by class from the composable providers: the order summary shown in the order
 * confirmation dialog.
 */
interface ConfirmContentProvider {
    fun content(): @Composable () -> Unit
}

package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.core.errors.ErrorManager
import locals.LocalScaffoldSnackbarHostState

/**
 * Shows the errors that [errorManager] reports as snackbars of the scaffold, one at a time, while
 * this content is composed.
 */
@Composable
fun ErrorHandlerContent(errorManager: ErrorManager) {
    val snackbarHostState = LocalScaffoldSnackbarHostState.current
    val context = LocalContext.current
    LaunchedEffect(errorManager, snackbarHostState) {
        HandleErrorCoroutine(errorManager, snackbarHostState, context)()
    }
}

/*
 * Collects the error manager's error flow for as long as the calling coroutine runs, and hands
 * each error to HandleErrorCollector for display.
 */
package app.di2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.core.errors.ErrorManager

class HandleErrorCoroutine(
    val errorManager: ErrorManager,
    val snackbarHostState: SnackbarHostState,
    val context: Context
) {
    suspend operator fun invoke() {
        errorManager.errorFlow()
            .collect(HandleErrorCollector(snackbarHostState, context, errorManager))
    }
}

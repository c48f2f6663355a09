/*
 * Shows permission prompts as snackbars on the snackbar host taken from the composition. The
 * denied prompt offers an action that opens this app's system settings page and passes the
 * returned activity result to the caller. The rationale prompt calls a retry callback when its
 * action is tapped or it is dismissed. Each prompt runs in a LaunchedEffect keyed on the host and
 * a recomposition counter, so changing the counter cancels the running snackbar and shows it
 * again.
 */
package app.permissions.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import locals.LocalSnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R

@Composable
fun PermissionDeniedContent(recompositions: UInt, // restarts the dialog whenever it changes
                            rationale: String,
                            onResult : (ActivityResult) -> Unit) {
    val context = LocalContext.current
    val snackBarHostState = LocalSnackbarHostState.current
    // The launcher has to be registered during composition rather than inside the effect, so it is
    // created here and only launched from the coroutine.
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { onResult(it) })
    LaunchedEffect(snackBarHostState, recompositions) {
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so the
        // result below is read only after that.
        val result = snackBarHostState.showSnackbar(rationale,
            ActivityUtils.getString(context, R.string.permissions_settings).uppercase())
        // Only ActionPerformed opens settings; every other result leaves the dialog closed with no
        // further action.
        when (result) {
            SnackbarResult.ActionPerformed -> {
                //Open app settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .apply { addCategory(Intent.CATEGORY_DEFAULT); data = Uri.parse("package:${context.packageName}") }
                settingsLauncher.launch(intent)
            }
            else -> {}
        }
    }
}

@Composable
fun RationaleContent(recompositions : UInt, rationale: String, onRetry: () -> Unit) {
    val context = LocalContext.current
    val snackBarHostState = LocalSnackbarHostState.current
    LaunchedEffect(snackBarHostState, recompositions) {
        val result = snackBarHostState.showSnackbar(rationale, ActivityUtils.getString(context, android.R.string.ok).uppercase())
        when (result) {
            // Tapping OK or dismissing the dialog asks for the permissions again.
            SnackbarResult.ActionPerformed, SnackbarResult.Dismissed -> onRetry()
            else -> {}
        }
    }
}

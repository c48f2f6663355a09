/*
 * A composable permission flow. A launched effect checks the permission, then either calls back at
 * once or starts the system request. The request's result either calls back or raises a remembered
 * flag. The flag shows a rationale dialog whose two exits clear the flag and then run the caller's
 * optional callbacks.
 */
package permissions

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Asks for [permission] once when shown and runs [onGranted] when it is (or already was) granted.
 * A refusal shows [rationale] in a dialog; closing it runs [onDenied].
 */
@Composable
fun RequestPermissionsWithRationale(
    permission: String,
    onGranted: () -> Unit,
    rationale: String,
    onDenied: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
) {
    val context = LocalContext.current
    // Kept with remember rather than rememberSaveable, so an open dialog is not restored after a
    // configuration change.
    val showRationale = remember { mutableStateOf(false) }
    // Runs later, on the system's answer. A refusal only raises the flag; the caller hears of it
    // from the dialog.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted() else showRationale.value = true
    }
    // Keyed on permission only. It runs on entry, and again only if a different permission string
    // is passed. New callback lambdas do not restart it.
    LaunchedEffect(permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            // The answer arrives asynchronously in the launcher callback above, not here.
            launcher.launch(permission)
        }
    }
    // Both exits reset the flag before calling out, so the dialog will not come back unless the
    // launcher reports another refusal.
    if (showRationale.value) {
        RationaleDialog(
            rationale = rationale,
            onConfirm = {
                showRationale.value = false
                onDenied?.invoke()
            },
            onDismiss = {
                showRationale.value = false
                onDismiss?.invoke()
            },
        )
    }
}

/** Says why a refused permission is needed; OK runs [onConfirm], closing otherwise runs [onDismiss]. */
@Composable
fun RationaleDialog(rationale: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // There is only a confirm button; back or a tap outside goes to onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = LocalContext.current.getString(android.R.string.ok)) }
        },
        text = { Text(text = rationale) },
    )
}

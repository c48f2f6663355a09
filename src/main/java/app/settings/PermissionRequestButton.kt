package app.settings

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import permissions.RationaleDialog

/**
 * A button showing [content] that asks for [permission] when clicked and runs [onGranted] once it
 * is granted (at once when it already is, or when the platform has no such runtime permission).
 * A refusal shows [rationale] in a dialog; confirming it runs [onDenied].
 */
@Composable
fun PermissionRequestContent(
    permission: String,
    onGranted: () -> Unit,
    rationale: String,
    onDenied: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val showRationale = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted() else showRationale.value = true
    }
    Button(onClick = {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 on.
        val runtimePermission = permission != android.Manifest.permission.POST_NOTIFICATIONS ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        if (!runtimePermission ||
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            launcher.launch(permission)
        }
    }) {
        content()
    }
    if (showRationale.value) {
        RationaleDialog(
            rationale = rationale,
            onConfirm = {
                showRationale.value = false
                onDenied?.invoke()
            },
            onDismiss = { showRationale.value = false },
        )
    }
}

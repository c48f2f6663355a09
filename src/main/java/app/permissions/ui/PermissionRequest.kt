package app.permissions.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Draws [content], handing it a request action. The action runs [onPermissionResult] at once when
 * [permission] is granted; otherwise it asks for the permission (first showing [rationaleMessage],
 * under [title], when the system says a rationale is due) and runs [onPermissionResult] once granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequest(
    permission: String,
    onPermissionResult: () -> Unit,
    rationaleMessage: String,
    title: String?,
    content: @Composable (request: () -> Unit) -> Unit,
) {
    var showRationale by remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(permission) { granted ->
        if (granted) onPermissionResult()
    }
    content {
        when {
            permissionState.status.isGranted -> onPermissionResult()
            permissionState.status.shouldShowRationale -> showRationale = true
            else -> permissionState.launchPermissionRequest()
        }
    }
    if (showRationale) {
        AlertDialog(
            onDismissRequest = { showRationale = false },
            title = title?.let { { Text(it) } },
            text = { Text(rationaleMessage) },
            confirmButton = {
                TextButton(onClick = {
                    showRationale = false
                    permissionState.launchPermissionRequest()
                }) { Text(stringResourceOk()) }
            },
        )
    }
}

@Composable
private fun stringResourceOk(): String = androidx.compose.ui.res.stringResource(android.R.string.ok)

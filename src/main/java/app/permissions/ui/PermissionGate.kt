package app.permissions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * Asks for permissions and invokes [action] once all of them have been granted.
 *
 * While they are not granted, [rationale] is shown if a rationale should be shown for the permissions;
 * otherwise [title] is shown with a dialog that takes the user to the app settings.
 *
 * @param permissions The permissions to be requested.
 * @param action Invoked once all permissions have been granted.
 * @param rationale The message shown when a rationale should be shown for the permissions.
 * @param title The message shown when the permissions have been denied; defaults to [rationale].
 */
@ExperimentalPermissionsApi
@Composable
public fun PermissionGate(permissions: List<String>, action: () -> Unit, rationale: String, title: String = rationale) {
    // Counts permission request results; dialogs wait for the first result and restart on each
    // increment.
    var wrapper = remember { mutableStateOf(0u) }
    var permissionState = rememberMultiplePermissionsState(permissions) { wrapper.value = wrapper.value.inc() }
    var permissionsState = DelegatingPermissionState(permissionState, wrapper)
    // Snapshot of the grant state at first composition; later changes do not update it.
    var permissionGranted = remember { mutableStateOf(permissionState.allPermissionsGranted) }
    var unit = remember(permissionsState) { ResetStateAndStop(permissionsState, permissionGranted) }
    if (permissionState.allPermissionsGranted) {
        // Runs once each time composition enters the granted branch.
        LaunchedEffect(Unit) { action() }
    } else {
        if (permissionState.shouldShowRationale) {
            if (wrapper.value > 0u) RationaleContent(wrapper.value, rationale, { unit() })
        } else {
            if (wrapper.value > 0u) PermissionDeniedContent(wrapper.value, title, { unit() })
        }
        // Starts once per entry into the denied branch, issuing the first request before any
        // dialog shows.
        LaunchedEffect(Unit) { unit() }
    }
}

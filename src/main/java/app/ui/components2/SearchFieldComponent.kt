/*
 * Search field composable that passes its state and callbacks to ScanActionContent. When a scan is
 * requested, it shows a camera permission request first. It can request focus for the field once
 * on entry, and it maps a null query to an empty string.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import permissions.RequestPermissionsWithRationale

/**
 * Search field with scan functionality
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    hint: String,
    query: String?,
    enabled: Boolean = false,
    fixedHeight: Boolean = false,
    onValueChange: (String) -> Unit,
    onScan: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }
    val scanState = androidx.compose.ui.platform.LocalFocusManager.current
    val stateHolder = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current

    // Starts as fixedHeight and is saved across recreation, so the initial focus request runs at
    // most once: after the effect sets it false, the saved false keeps it from running again.
    val shown = rememberSaveable(Unit) { mutableStateOf(fixedHeight) }

    if (shown.value) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            shown.value = false
        }
    }

    // The scan button asks for the camera permission first; once granted it runs onScan, and a
    // refusal runs onDismiss (nothing when onDismiss is null).
    val scanRequested = remember { mutableStateOf(false) }
    if (scanRequested.value) {
        RequestPermissionsWithRationale(
            "android.permission.CAMERA",
            { scanRequested.value = false; onScan?.invoke() },
            androidx.compose.ui.res.stringResource(ro.ixnenia.bringo.ma.R.string.common_camera_permission_rationale),
            { scanRequested.value = false; onDismiss?.invoke() },
            { scanRequested.value = false }
        )
    }
    // Two scan callbacks are passed: one calls onScan directly, and the trailing one only raises
    // scanRequested so the permission request above is shown first.
    ScanActionContent(
        modifier,
        focusRequester,
        enabled,
        query.orEmpty(),
        scanState,
        { onScan?.invoke() },
        onValueChange,
        hint,
        onDismiss,
        stateHolder
    ) { scanRequested.value = true }
}

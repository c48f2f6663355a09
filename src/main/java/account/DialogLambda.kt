package account

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Ref

// Button that closes the dialog and then runs the given action.
internal fun dialogConfirmButton(
    showDialog: MutableState<Boolean>,
    onConfirm: () -> Unit,
): @Composable () -> Unit = {
    TextButton(
        onClick = {
            showDialog.value = false
            onConfirm()
        },
    ) {
        // This is the platform's localized OK label. The dialog is hidden before onConfirm runs,
        // so an action that reopens it stays open.
        Text(text = stringResource(android.R.string.ok))
    }
}

// Forwards each step to the drag scope and remembers the last value reached.
internal fun dragToAndTrack(scope: androidx.compose.foundation.gestures.AnchoredDragScope, lastValue: Ref.FloatRef): (Float, Float) -> Unit = { value, velocity ->
    scope.dragTo(value, velocity)
    lastValue.element = value
}

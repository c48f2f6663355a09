/*
 * Implements RowContentRenderer by showing a confirmation dialog whose visibility lives in
 * visibilityState. Confirming runs onPreconditionsSatisfied, dismissal uses EmptyAction, and
 * strings reach callback through StringForwarder.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class PreconditionsGate(
    private val callback: (String) -> Unit
) : RowContentRenderer {

    @Composable
    override fun invoke(
        visibilityState: MutableState<Boolean>,
        onPreconditionsSatisfied: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // Each lambda is remembered against its source, so the dialog gets the same objects across
        // recompositions until that source changes.
        showConfirmDialog(
            visibilityState = visibilityState,
            onConfirm = remember(onPreconditionsSatisfied) { onPreconditionsSatisfied },
            onDismiss = remember { EmptyAction() },
            callback = remember(callback) { StringForwarder(callback) }
        )
    }
}

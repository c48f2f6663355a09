/*
 * A focus listener that runs a suspend action on the given coroutine scope each time its field
 * gains focus, passing the bring-into-view requester along.
 */
package app.ui.components2

import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisibilityLaunchCallback(
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {

    override operator fun invoke(focusState: FocusState) {
        // Losing focus does nothing. Each gain of focus launches a separate coroutine, so quick
        // refocusing can leave several running at once.
        if (focusState.isFocused) {
            scope.launch(
                block = InputFieldExtendedSuspendAction(bringIntoViewRequester)
            )
        }
    }
}

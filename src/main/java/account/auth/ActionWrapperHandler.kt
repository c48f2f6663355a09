package account.auth

import app.ui.lazylist.UiEvent

/**
 * Wraps every text value in AuthAction.Input before passing it to the action callback.
 */
class ActionWrapperHandler(
    private val onAction: (UiEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(action: String) {
        onAction(AuthAction.Input(action))
    }
}

package account.auth

import app.ui.lazylist.UiEvent

/**
 * Wraps every link of the social buttons' and terms' texts in AuthEffect.OpenHyperlinkEffect before
 * passing it to the action callback.
 */
class ActionWrapperHandler(
    private val onAction: (UiEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(action: String) {
        onAction(AuthEffect.OpenHyperlinkEffect(action))
    }
}

/*
 * An activity-result listener that ignores every result it receives.
 */
package app.account.ui

import com.facebook.CallbackManager

class NoOpListener : (CallbackManager.ActivityResultParameters) -> Unit {
    override fun invoke(result: CallbackManager.ActivityResultParameters) {
        return
    }
}

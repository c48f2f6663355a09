/*
 * Provides a disposable-effect body that routes the Facebook login flow into three plain
 * callbacks. When it runs, it wraps onCancel, onError and onSuccess in a FacebookCallback. It
 * registers that callback on the login manager held in state, together with the callback manager
 * held in state. It then returns a FacebookLoginDisposable built from those same two states.
 */
package app.account.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookCallbackEffect(
    private val onCancel: () -> Unit,
    private val onError: (Exception) -> Unit,
    private val loginManager: Any,
    private val onSuccess: (LoginResult) -> Unit,
    private val loginManagerState: MutableState<LoginManager>,
    private val callbackManagerState: MutableState<CallbackManager>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val callback = object : FacebookCallback<LoginResult> {
            override fun onCancel() = this@FacebookCallbackEffect.onCancel()

            override fun onError(error: FacebookException) = this@FacebookCallbackEffect.onError(error)

            override fun onSuccess(result: LoginResult) = this@FacebookCallbackEffect.onSuccess(result)
        }
        // Both managers are read from state at the moment the effect runs, so registration uses
        // whichever instances the states hold at that time.
        val lm = loginManagerState.value
        val callbackManager = callbackManagerState.value
        lm.registerCallback(callbackManager, callback)
        return FacebookLoginDisposable(loginManagerState, callbackManagerState)
    }
}

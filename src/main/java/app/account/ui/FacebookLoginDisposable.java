/*
 * Compose disposable-effect result that removes the login manager's callback from the callback
 * manager when the effect is disposed.
 */
package app.account.ui;

import com.facebook.login.LoginManager;

import com.facebook.CallbackManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
public final class FacebookLoginDisposable implements DisposableEffectResult {
    public final MutableState $loginManager;
    public final MutableState $callbackManager;

    /**
     * Both values are kept as state holders, not unwrapped, so dispose reads whatever they hold at
     * that moment.
     */
    public FacebookLoginDisposable(MutableState mutableState, MutableState mutableState2) {
        this.$loginManager = mutableState;
        this.$callbackManager = mutableState2;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Drops the callback registered for the login request on this callback manager.
        LoginManager loginManager = (LoginManager) this.$loginManager.getValue();
        // Neither value is null-checked, so a null login manager throws NullPointerException here.
        loginManager.unregisterCallback((CallbackManager) this.$callbackManager.getValue());
    }
}

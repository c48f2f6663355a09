package app.account.ui;

import com.facebook.login.i_2;

import callback.CallbackException;
import callback.CallbackManager;
import callbackimpl.CallbackManagerImpl;
import callbackimpl.RequestCodes;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
/**
 * Effect cleanup that unregisters the login callback from the callback manager held in state.
 */
public final class FacebookLoginDisposable implements DisposableEffectResult {
    public final MutableState $loginManager;
    public final MutableState $callbackManager;

    public FacebookLoginDisposable(MutableState mutableState, MutableState mutableState2) {
        this.$loginManager = mutableState;
        this.$callbackManager = mutableState2;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        i_2 loginManager = (i_2) this.$loginManager.getValue();
        CallbackManager callbackManager = (CallbackManager) this.$callbackManager.getValue();
        // Fails with NullPointerException if the login manager state holds null.
        loginManager.getClass();
        // Only the CallbackManagerImpl type carries the callback table, so any other manager is
        // rejected with an exception.
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new CallbackException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Drop the callback registered for the login request code
        CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
        int requestCode = RequestCodes.toRequestCode(1);
        callbackManagerImpl.callbacks.remove(Integer.valueOf(requestCode));
    }
}

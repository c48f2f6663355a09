/*
 * Sends an error to the callback that the controller's g() returns at run time, not at
 * construction, so whichever callback is current when run executes receives it.
 */
package credentials.callbacks;

import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import app.credential.CredentialCallback;
import app.credential.SignInCallback;

import app.error.SignInError;
import app.error.TypedError;

/**
 * A runnable that passes the given error, or a configuration error if there is none, to the
 * controller's callback.
 */
public final class ConfigErrorRunnable implements Runnable {

    public final TypedError result;
    public final CredentialProviderGetDigitalCredentialController controller;

    public ConfigErrorRunnable(
            CredentialProviderGetDigitalCredentialController controller,
            TypedError result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        CredentialCallback<SignInCallback, TypedError> cb = controller.g();
        // A null result still produces an error call, with a SignInError carrying a fixed message,
        // so the callback always receives onError.
        if (result == null) {
            cb.onError(new SignInError("Unexpected configuration error"));
        } else {
            cb.onError(result);
        }
    }
}

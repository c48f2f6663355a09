/*
 * Forwards a stored TypedError to the controller's callback when run, with no fallback of its own.
 */
package credentials.callbacks;

import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import app.error.TypedError;

/** A runnable that passes the given error to the controller's callback. */
public final class ResultDeliveryRunnable implements Runnable {
    public final TypedError result;
    public final CredentialProviderGetDigitalCredentialController controller;

    public ResultDeliveryRunnable(
            CredentialProviderGetDigitalCredentialController controller,
            TypedError result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        // Unlike ConfigErrorRunnable, which substitutes a configuration error, this passes a null
        // result to onError unchanged.
        controller.g().onError(result);
    }
}

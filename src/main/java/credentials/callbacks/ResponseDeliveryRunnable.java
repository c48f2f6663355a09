/*
 * Delivers a successful response to the callback that the controller returns from g(), looked up
 * when run rather than when built.
 */
package credentials.callbacks;

import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import app.credential.SignInCallback;

/** A runnable that passes the response to the controller's callback. */
public final class ResponseDeliveryRunnable implements Runnable {

    public final SignInCallback response;
    public final CredentialProviderGetDigitalCredentialController controller;

    public ResponseDeliveryRunnable(
            CredentialProviderGetDigitalCredentialController controller,
            SignInCallback response) {
        this.controller = controller;
        this.response = response;
    }

    @Override
    public void run() {
        // Success path: onResult gets the stored response as it is, with no null check here.
        controller.g().onResult(response);
    }
}

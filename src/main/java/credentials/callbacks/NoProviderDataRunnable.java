/*
 * Signals an error to the controller's current callback when run; it holds only the controller and
 * carries no result.
 */
package credentials.callbacks;

import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import app.error.SignInError;

/** A runnable that reports missing provider data to the controller's callback. */
public final class NoProviderDataRunnable implements Runnable {

    public final CredentialProviderGetDigitalCredentialController controller;

    public NoProviderDataRunnable(
            CredentialProviderGetDigitalCredentialController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Each run builds a new SignInError with the same fixed message and calls onError once.
        controller.g().onError(new SignInError("No provider data returned."));
    }
}

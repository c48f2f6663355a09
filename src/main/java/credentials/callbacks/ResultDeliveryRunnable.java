package credentials.callbacks;

import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import androidx.credentials.exceptions.GetCredentialException;

/** A runnable that passes the given error to the controller's callback. */
public final class ResultDeliveryRunnable implements Runnable {
    public final GetCredentialException result;
    public final CredentialProviderGetDigitalCredentialController controller;

    public ResultDeliveryRunnable(
            CredentialProviderGetDigitalCredentialController controller,
            GetCredentialException result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public void run() {
        // controller.g() is looked up each time run executes, not at construction. The stored
        // error, null included, is passed on unchanged.
        controller.g().onError(result);
    }
}

/*
 * Runnable that reports a stored sign-in cancellation as an error to the controller's callback
 * when it runs.
 */
package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import androidx.credentials.exceptions.GetCredentialCancellationException;

public final class SignInCancelDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialCancellationException error;

    public SignInCancelDispatcher(CredentialProviderGetSignInIntentController controller, GetCredentialCancellationException error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        GetCredentialCancellationException error = this.error;
        // The callback is looked up at run time, not at construction, so the callback the
        // controller holds when this runs receives the error.
        controller.getCallback().onError(error);
    }
}

/*
 * Runnable that reports a stored unknown sign-in error through the controller's callback when it
 * runs.
 */
package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class SignInErrorDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialUnknownException error;

    public SignInErrorDispatcher(CredentialProviderGetSignInIntentController controller, GetCredentialUnknownException error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        GetCredentialUnknownException error = this.error;
        // getCallback is called inside run, so delivery goes to whatever callback the controller
        // holds at that moment; the same error is delivered on each run.
        controller.getCallback().onError(error);
    }
}

package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import errors.SignInCancelError;

/**
 * Runnable that sends the captured cancellation error through the controller when it runs.
 */
public final class SignInCancelDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final SignInCancelError error;

    public SignInCancelDispatcher(CredentialProviderGetSignInIntentController controller, SignInCancelError error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        SignInCancelError error = this.error;
        controller.i().a(error);
    }
}

package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import app.error.SignInError;

/**
 * Runnable that sends the captured sign-in error through the controller each time it runs.
 */
public final class SignInErrorDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final SignInError error;

    public SignInErrorDispatcher(CredentialProviderGetSignInIntentController controller, SignInError error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        SignInError error = this.error;
        controller.i().a(error);
    }
}

package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import app.error.TypedError;

/**
 * Runnable that sends the stored error through the controller each time it runs.
 */
public final class SignInResultLauncher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final TypedError error;

    public SignInResultLauncher(CredentialProviderGetSignInIntentController controller, TypedError error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        TypedError error = this.error;
        controller.i().a(error);
    }
}

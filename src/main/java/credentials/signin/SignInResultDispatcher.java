package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import app.credential.SignInCallback;

/**
 * Runnable that passes the captured sign-in result to the controller's onResult when it runs.
 */
public final class SignInResultDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final SignInCallback result;

    public SignInResultDispatcher(CredentialProviderGetSignInIntentController controller, SignInCallback result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInCallback result = this.result;
        controller.i().onResult(result);
    }
}

/*
 * Runnable that relays a stored GetCredentialException to the controller callback's onError when
 * it runs, behaving the same as SignInIntentLauncher.
 */
package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import androidx.credentials.exceptions.GetCredentialException;

public final class SignInResultLauncher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException error;

    public SignInResultLauncher(CredentialProviderGetSignInIntentController controller, GetCredentialException error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        GetCredentialException error = this.error;
        // The exception is passed on unchanged, so the callback sees its original subtype.
        controller.getCallback().onError(error);
    }
}

/*
 * Runnable that hands a stored GetCredentialException of any subtype to the controller callback's
 * onError when it runs.
 */
package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import androidx.credentials.exceptions.GetCredentialException;

public final class SignInIntentLauncher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException error;

    public SignInIntentLauncher(CredentialProviderGetSignInIntentController controller, GetCredentialException error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final void run() {
        GetCredentialException error = this.error;
        // Because the field has the general exception type, this one class can relay any
        // credential failure, with its subtype intact.
        controller.getCallback().onError(error);
    }
}

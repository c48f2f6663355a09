package credentials.signin;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

import androidx.credentials.exceptions.GetCredentialUnknownException;

/**
 * Builds a new GetCredentialUnknownException on each run, with a message that points to a non-Activity context.
 */
public final class SignInLaunchFailureDispatcher implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;

    public SignInLaunchFailureDispatcher(CredentialProviderGetSignInIntentController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}

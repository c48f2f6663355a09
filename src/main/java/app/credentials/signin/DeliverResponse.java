package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * Holds the GetCredentialException from construction and hands it to the controller's receiver only when run,
 * on whichever thread runs it.
 */
public final class DeliverResponse implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException error;

    public DeliverResponse(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException typedError) {
        this.controller = credentialProviderBeginSignInController;
        this.error = typedError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.getCallback().onError(this.error);
    }
}

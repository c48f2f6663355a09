package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import androidx.credentials.exceptions.GetCredentialException;

/**
 * Makes the same call as DeliverResponse. Only the GetCredentialException passed in distinguishes what the
 * receiver gets.
 */
public final class DeliverCancel implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException error;

    public DeliverCancel(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException typedError) {
        this.controller = credentialProviderBeginSignInController;
        this.error = typedError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.getCallback().onError(this.error);
    }
}

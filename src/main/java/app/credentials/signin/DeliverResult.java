package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import androidx.credentials.GetCredentialResponse;

/**
 * Holds the GetCredentialResponse from construction and delivers it through onResult only when run, on
 * whichever thread executes it.
 */
public final class DeliverResult implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialResponse result;

    public DeliverResult(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialResponse signInCallback) {
        this.controller = credentialProviderBeginSignInController;
        this.result = signInCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.getCallback().onResult(this.result);
    }
}

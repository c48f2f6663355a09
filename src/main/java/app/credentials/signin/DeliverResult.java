package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import app.credential.SignInCallback;

/**
 * Holds the SignInCallback from construction and delivers it through onResult only when run, on
 * whichever thread executes it.
 */
public final class DeliverResult implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final SignInCallback result;

    public DeliverResult(CredentialProviderBeginSignInController credentialProviderBeginSignInController, SignInCallback signInCallback) {
        this.controller = credentialProviderBeginSignInController;
        this.result = signInCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.h().onResult(this.result);
    }
}

package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import app.error.SignInError;

/**
 * Delivers a SignInError through the same a(...) call that the TypedError runnables use, when run.
 */
public final class DeliverException implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final SignInError error;

    public DeliverException(CredentialProviderBeginSignInController credentialProviderBeginSignInController, SignInError signInError) {
        this.controller = credentialProviderBeginSignInController;
        this.error = signInError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.h().a(this.error);
    }
}

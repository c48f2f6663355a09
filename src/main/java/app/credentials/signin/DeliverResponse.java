package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import app.error.TypedError;

/**
 * Holds the TypedError from construction and hands it to the controller's receiver only when run,
 * on whichever thread runs it.
 */
public final class DeliverResponse implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final TypedError error;

    public DeliverResponse(CredentialProviderBeginSignInController credentialProviderBeginSignInController, TypedError typedError) {
        this.controller = credentialProviderBeginSignInController;
        this.error = typedError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.h().a(this.error);
    }
}

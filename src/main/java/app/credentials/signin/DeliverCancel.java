package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import app.error.TypedError;

/**
 * Makes the same call as DeliverResponse. Only the TypedError passed in distinguishes what the
 * receiver gets.
 */
public final class DeliverCancel implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final TypedError error;

    public DeliverCancel(CredentialProviderBeginSignInController credentialProviderBeginSignInController, TypedError typedError) {
        this.controller = credentialProviderBeginSignInController;
        this.error = typedError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.h().a(this.error);
    }
}

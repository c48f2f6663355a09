/*
 * Carries a sign-in controller and a GetCredentialUnknownException. Running it, on whatever thread
 * or executor is given the Runnable, passes that exception to the controller callback's onError.
 * Both values are fixed at construction and reused on every run.
 */
package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import androidx.credentials.exceptions.GetCredentialUnknownException;

/**
 * Delivers a GetCredentialUnknownException through the same a(...) call that the TypedError runnables use, when run.
 */
public final class DeliverException implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialUnknownException error;

    public DeliverException(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialUnknownException signInError) {
        this.controller = credentialProviderBeginSignInController;
        this.error = signInError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.getCallback().onError(this.error);
    }
}

package app.credentials.signin;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class LaunchFailureRunnable implements Runnable {
    public final CredentialProviderBeginSignInController controller;

    public LaunchFailureRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController) {
        this.controller = credentialProviderBeginSignInController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new GetCredentialUnknownException is built on every run. Its message tells the caller to pass an
        // Activity-based context.
        this.controller.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}

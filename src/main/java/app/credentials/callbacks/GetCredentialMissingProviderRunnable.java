package app.credentials.callbacks;

import app.credential.CredentialCallback;

import app.error.UnsupportedError;

/**
 * Reports to the callback that no provider was found for getting a credential.
 */
public final class GetCredentialMissingProviderRunnable implements Runnable {
    public final CredentialCallback mCallback;

    public GetCredentialMissingProviderRunnable(
            CredentialCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public final void run() {
        // This uses UnsupportedError without a type string, while the create path reports a
        // ProviderConfigurationError for the same case.
        UnsupportedError exception = new UnsupportedError(
                "getCredentialAsync no provider dependencies found - please ensure the desired "
                        + "provider dependencies are added");
        mCallback.onError(exception);
    }
}

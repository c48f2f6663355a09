package app.credentials.callbacks;

import app.credential.CredentialCallback;

import app.error.ProviderConfigurationError;

/**
 * Reports to the callback that no provider was found for creating a credential.
 */
public final class CreateCredentialMissingProviderRunnable implements Runnable {
    public final CredentialCallback mCallback;


    public CreateCredentialMissingProviderRunnable(
            CredentialCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public final void run() {
        // Unlike the get path, this reports a ProviderConfigurationError carrying an explicit type
        // string rather than an UnsupportedError.
        ProviderConfigurationError exception = new ProviderConfigurationError(
                "createCredentialAsync no provider dependencies found - please ensure the desired "
                        + "provider dependencies are added",
                "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
        );
        mCallback.onError(exception);
    }
}

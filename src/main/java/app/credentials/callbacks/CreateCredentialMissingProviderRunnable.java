package app.credentials.callbacks;

import app.credential.CredentialCallback;

import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;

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
        // Unlike the get path, this reports a CreateCredentialProviderConfigurationException carrying an explicit type
        // string rather than an GetCredentialProviderConfigurationException.
        CreateCredentialProviderConfigurationException exception = new CreateCredentialProviderConfigurationException(
                "createCredentialAsync no provider dependencies found - please ensure the desired "
                        + "provider dependencies are added"
        );
        mCallback.onError(exception);
    }
}

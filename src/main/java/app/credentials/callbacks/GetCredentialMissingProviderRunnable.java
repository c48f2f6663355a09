package app.credentials.callbacks;

import app.credential.CredentialCallback;

import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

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
        // This uses GetCredentialProviderConfigurationException without a type string, while the create path reports a
        // CreateCredentialProviderConfigurationException for the same case.
        GetCredentialProviderConfigurationException exception = new GetCredentialProviderConfigurationException(
                "getCredentialAsync no provider dependencies found - please ensure the desired "
                        + "provider dependencies are added");
        mCallback.onError(exception);
    }
}

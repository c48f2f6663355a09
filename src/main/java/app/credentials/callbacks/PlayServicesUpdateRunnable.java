package app.credentials.callbacks;

import app.credential.CredentialCallback;

import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

/**
 * Reports to the callback that the device needs a Google Play Services update.
 */
public final class PlayServicesUpdateRunnable
        implements Runnable {
    public final CredentialCallback mCallback;

    public PlayServicesUpdateRunnable(
            CredentialCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public final void run() {
        // This is the same GetCredentialProviderConfigurationException type the get path uses for a missing provider, so only
        // the message tells them apart.
        GetCredentialProviderConfigurationException exception = new GetCredentialProviderConfigurationException(
                "this device requires a Google Play Services update for the given feature to "
                        + "be supported"
        );
        mCallback.onError(exception);
    }
}

/*
 * Contract for a credential source: callers can check isAvailableOnDevice, fetch a credential with
 * onGetCredential, or clear stored state with onClearCredential. Both operations take a
 * CancellationSignal, which has no @NotNull annotation unlike the other parameters, and an
 * Executor, and report through a CredentialCallback. Fetching reports a GetCredentialResponse or a
 * TypedException; clearing reports Void or a TypedError.
 */
package app.credential;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;

import app.error.TypedError;
import app.error.TypedException;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface CredentialProvider {
    public boolean isAvailableOnDevice();

    public void onClearCredential(@NotNull androidx.credentials.ClearCredentialStateRequest request, CancellationSignal cancellationSignal, @NotNull Executor executor, @NotNull CredentialCallback<Void, TypedError> callback);

    public void onGetCredential(@NotNull Context context, @NotNull GetCredentialRequest request, CancellationSignal cancellationSignal, @NotNull Executor executor, @NotNull CredentialCallback<GetCredentialResponse, TypedException> callback);
}

/*
 * Builds a ClearCredentialUnknownException from only the stored exception's message when run, so
 * the callback never receives the original exception's type or stack trace. The same exception
 * type is used whatever the exception was, and a null exception only fails once run is called.
 */
package app.credentials.callbacks;

import app.credential.CredentialCallback;

import androidx.credentials.exceptions.ClearCredentialUnknownException;

/**
 * Reports the message of an exception to the callback as a generic error.
 */
public final class ErrorResultRunnable implements Runnable {
    public final CredentialCallback mCallback;
    public final Exception mException;

    public ErrorResultRunnable(
            CredentialCallback callback, Exception exception) {
        this.mCallback = callback;
        this.mException = exception;
    }

    @Override
    public final void run() {
        ClearCredentialUnknownException exception = new ClearCredentialUnknownException(mException.getMessage());
        mCallback.onError(exception);
    }
}

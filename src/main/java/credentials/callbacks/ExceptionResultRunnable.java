package credentials.callbacks;

import app.credential.CredentialCallback;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import app.error.TypedError;

/** A runnable that passes the exception to the callback, wrapping it unless it already is a typed error. */
public final class ExceptionResultRunnable implements Runnable {

    public final CredentialCallback callback;
    public final Exception exception;

    public ExceptionResultRunnable(
            CredentialCallback callback,
            Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Only GetCredentialException instances pass through unchanged. Any other exception becomes a
        // GetCredentialUnknownException that carries only its message, so the original type and stack trace are not
        // passed on.
        callback.onError(exception instanceof GetCredentialException ? (GetCredentialException) exception : new GetCredentialUnknownException(exception.getMessage()));
    }
}

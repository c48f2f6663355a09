/*
 * Runnable that delivers a response to a Retrofit callback on whichever executor runs it,
 * reporting the executor-wrapping call as the source.
 */
package app.network3;

import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public final class CallbackSuccessTask implements Runnable {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<?> callback;
    public final Callback responseCallback;
    public final Response response;
    public CallbackSuccessTask(ExecutorCallAdapterFactory.ExecutorCallbackCall<?> callback, Callback<?> responseCallback, Response<?> response) {
        this.callback = callback;
        this.responseCallback = responseCallback;
        this.response = response;
    }

    @Override
    public final void run() {
        // Cancellation is checked when the task runs, so a call cancelled after its response
        // arrived reports IOException "Canceled" instead.
        if (callback.delegate.isCanceled()) {
            responseCallback.onFailure(callback, new IOException("Canceled"));
        } else {
            responseCallback.onResponse(callback, response);
        }
    }
}

package app.network3;

import java.io.IOException;

public final class CallbackSuccessTask implements Runnable {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<?> callback;
    public final Callback2 responseCallback;
    public final RetrofitResponse response;
    public CallbackSuccessTask(ExecutorCallAdapterFactory.ExecutorCallbackCall<?> callback, Callback2<?> responseCallback, RetrofitResponse<?> response) {
        this.callback = callback;
        this.responseCallback = responseCallback;
        this.response = response;
    }

    @Override
    public final void run() {
        // Cancellation is checked again when the task runs on the executor. A call canceled after
        // its response arrived reports IOException "Canceled" instead.
        if (callback.delegate.isCanceled()) {
            responseCallback.onFailure(callback, new IOException("Canceled"));
        } else {
            responseCallback.onResponse(callback, response);
        }
    }
}

/*
 * Runnable that delivers a failure to a Retrofit callback on whichever executor runs it, reporting
 * the executor-wrapping call rather than its inner call as the failed one.
 */
package app.network3;

import retrofit2.Callback;

public final class CallbackFailureTask implements Runnable {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall<?> callback;
    public final Callback responseCallback;
    public final Throwable throwable;
    public CallbackFailureTask(ExecutorCallAdapterFactory.ExecutorCallbackCall<?> callback, Callback<?> responseCallback, Throwable throwable) {
        this.callback = callback;
        this.responseCallback = responseCallback;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        responseCallback.onFailure(callback, throwable);
    }
}

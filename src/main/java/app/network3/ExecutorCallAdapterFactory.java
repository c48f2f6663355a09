/*
 * Retrofit call-adapter factory for methods returning Call<T>: get reads T and picks an executor,
 * ExecutorCallAdapter wraps each call, and ExecutorCallbackCall forwards every operation to its
 * delegate except enqueue, whose outcomes are posted to the executor as CallbackSuccessTask or
 * CallbackFailureTask. The executor is the constructor's unless the method is annotated
 * SkipCallbackExecutor.
 */
package app.network3;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

/**
 * Builds adapters for Call return types. Callbacks go through callbackExecutor unless the method
 * carries SkipCallbackExecutor.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
  public final Executor callbackExecutor;

  public ExecutorCallAdapterFactory(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override public final CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null tells Retrofit this factory does not handle the type, so other factories are
    // asked.
    if (TypeUtils.getRawType(returnType) != Call.class) {
      return null;
    }
    // A raw Call has no type argument to read the response type from, so it is rejected.
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
    // The upper bound of the first type argument is taken, so Call<? extends User> and Call<User>
    // both yield User.
    Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

    Executor executor = TypeUtils.containsAnnotation(annotations, SkipCallbackExecutor.class) ? null
        : callbackExecutor;

    return new ExecutorCallAdapter(responseType, executor);
  }

  /**
   * Call wrapper whose enqueue callbacks hop to callbackExecutor; cancel, execute and the query
   * methods act directly on the delegate.
   */
  public static final class ExecutorCallbackCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
    }

    @Override public final void cancel() {
      delegate.cancel();
    }

    @Override public final boolean isCanceled() {
      return delegate.isCanceled();
    }

    @Override public final Request request() {
      return delegate.request();
    }

    @Override public final boolean isExecuted() {
      return delegate.isExecuted();
    }

    /**
     * Synchronous execution bypasses the executor and runs on the calling thread.
     */
    @Override public final Response<T> execute() throws java.io.IOException {
      return delegate.execute();
    }

    @Override public final okio.Timeout timeout() {
      return delegate.timeout();
    }

    /**
     * Each outcome is posted as a task carrying this wrapper, so the user's callback sees the
     * wrapper as its call, and a success re-checks cancellation on the executor.
     */
    @Override public final void enqueue(final Callback<T> callback) {

      Callback<T> executorCallback = new Callback<T>(){

        @Override public void onResponse(Call<T> call, final Response<T> response) {
          callbackExecutor.execute(new CallbackSuccessTask(ExecutorCallbackCall.this, callback, response));
        }

        @Override public void onFailure(Call<T> call, final Throwable t) {
          callbackExecutor.execute(new CallbackFailureTask(ExecutorCallbackCall.this, callback, t));
        }
      };
      delegate.enqueue(executorCallback);
    }

    @Override public final Call<T> clone() {
      // The clone shares the executor but wraps a fresh delegate clone, so it can be enqueued
      // independently.
      return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
    }
  }
}

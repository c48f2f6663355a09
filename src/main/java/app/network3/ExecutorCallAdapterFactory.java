package app.network3;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

/**
 * Builds adapters for Call2 return types. Callbacks go through callbackExecutor unless the method
 * carries SkipCallbackExecutor.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.CallAdapterFactory {
  public final Executor callbackExecutor;

  public ExecutorCallAdapterFactory(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override public final CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, DependencyContainer retrofit) {
    // Returning null declines every other return type, so another factory can claim it.
    if (TypeUtils.getRawType(returnType) != Call2.class) {
      return null;
    }
    // A raw Call2 has no type argument to read the response type from, so it is rejected.
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
    Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

    // With the annotation, the adapter gets a null executor and hands the call back unwrapped.
    Executor executor = TypeUtils.containsAnnotation(annotations, SkipCallbackExecutor.class) ? null
        : callbackExecutor;

    return new ExecutorCallAdapter(responseType, executor);
  }

  /**
   * Wraps a call so both completion callbacks run on callbackExecutor. cancel, isCanceled, request
   * and clone pass through to delegate.
   */
  public static final class ExecutorCallbackCall<T> implements Call2<T> {
    public final Executor callbackExecutor;
    public final Call2<T> delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call2<T> delegate) {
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

    @Override public final void enqueue(final Callback2<T> callback) {

      // The delegate's callback only schedules a task. The user callback always runs on the
      // executor and sees this wrapper, not the delegate, as its call.
      Callback2<T> executorCallback = new Callback2<T>(){

        @Override public void onResponse(Call2<T> call, final RetrofitResponse<T> response) {
          callbackExecutor.execute(new CallbackSuccessTask(ExecutorCallbackCall.this, callback, response));
        }

        @Override public void onFailure(Call2<T> call, final Throwable t) {
          callbackExecutor.execute(new CallbackFailureTask(ExecutorCallbackCall.this, callback, t));
        }
      };
      delegate.enqueue(executorCallback);
    }

    @Override public final Call2<T> clone() {
      // The clone keeps the same executor but wraps a fresh clone of the delegate.
      return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
    }
  }
}

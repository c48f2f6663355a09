/*
 * Wraps a Call in ExecutorCallAdapterFactory.ExecutorCallbackCall so enqueue callbacks run on the
 * given executor, and reports the response type it was built with.
 */
package app.network3;

import retrofit2.Call;
import retrofit2.CallAdapter;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Adapts a Call to one whose callbacks run on the executor chosen by the factory.
 */
public final class ExecutorCallAdapter implements CallAdapter<Object, Call<?>> {
  public final Type responseType;
  public final Executor executor;

  public ExecutorCallAdapter(Type responseType, Executor executor) {
    this.responseType = responseType;
    this.executor = executor;
  }

  @Override public final Type responseType() {
    return responseType;
  }

  @SuppressWarnings("unchecked")
  @Override public final Call<?> adapt(Call<Object> call) {
    // A null executor, which the factory passes for methods carrying SkipCallbackExecutor, returns
    // the call unchanged.
    if (executor == null) {
      return call;
    } else {
      return new ExecutorCallAdapterFactory.ExecutorCallbackCall<>(executor, call);
    }
  }
}

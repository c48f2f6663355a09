package app.network3;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Adapts an HttpCall to Call2 using the executor chosen by the factory.
 */
public final class ExecutorCallAdapter implements CallAdapter<Object, Call2<?>> {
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
  @Override public final Object adapt(HttpCall call) {
    // A null executor returns the call itself, so callbacks are not redirected.
    if (executor == null) {
      return call;
    } else {
      return new ExecutorCallAdapterFactory.ExecutorCallbackCall<>(executor, call);
    }
  }
}

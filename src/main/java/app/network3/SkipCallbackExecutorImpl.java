/*
 * Shared instance of the SkipCallbackExecutor annotation following the Annotation contract for a
 * member-less annotation: equal to every SkipCallbackExecutor, hash code 0, printed as
 * @retrofit2.SkipCallbackExecutor().
 */
package app.network3;

import java.lang.annotation.Annotation;
import retrofit2.SkipCallbackExecutor;

/**
 * Runtime instance of the {@link SkipCallbackExecutor} annotation.
 */
public final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
  public static final SkipCallbackExecutorImpl INSTANCE = new SkipCallbackExecutorImpl();

  @Override public final Class<? extends Annotation> annotationType() {
    return SkipCallbackExecutor.class;
  }

  @Override public final boolean equals(Object o) {
    return o instanceof SkipCallbackExecutor;
  }

  @Override public final int hashCode() {
    // A member-less annotation's hash is the empty sum of member hashes, 0.
    return 0;
  }

  @Override public final String toString() {
    return "@" + SkipCallbackExecutor.class.getName() + "()";
  }
}

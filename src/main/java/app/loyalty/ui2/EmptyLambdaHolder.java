/*
 * Holds one shared ComposableLambda, created once in the static initializer with the key
 * 2011526911 and a SkipUnchangedContent instance as its body.
 */
package app.loyalty.ui2;

import org.jetbrains.annotations.NotNull;

public final class EmptyLambdaHolder {
  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda composable;

  static {
    SkipUnchangedContent content = new SkipUnchangedContent();
    composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2011526911, false, content);
  }
}

package app.loyalty.ui2;

import org.jetbrains.annotations.NotNull;

public final class ItemLambdaHolder {
  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda composable;

  static {
    // Created once in the static initializer and shared through composable.
    ItemLambda content = new ItemLambda(0);
    composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1379395224, false, content);
  }
}

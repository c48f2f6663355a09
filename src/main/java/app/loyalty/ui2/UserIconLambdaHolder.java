package app.loyalty.ui2;

import org.jetbrains.annotations.NotNull;

public final class UserIconLambdaHolder {
  @NotNull
  public static final androidx.compose.runtime.internal.ComposableLambda composable;

  static {
    // Built once when the class loads and shared by everything that reads composable.
    UserIconLambda content = new UserIconLambda(0);
    composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1153463158, false, content);
  }
}

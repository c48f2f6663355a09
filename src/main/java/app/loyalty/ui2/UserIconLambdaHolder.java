/*
 * Holds one v1.i_2, built once in the static initializer around new UserIconLambda(0) with the key
 * -1153463158.
 */
package app.loyalty.ui2;

import org.jetbrains.annotations.NotNull;

public final class UserIconLambdaHolder {
  @NotNull
  public static final v1.i_2 composable;

  static {
    UserIconLambda content = new UserIconLambda(0);
    composable = new v1.i_2(-1153463158, false, content);
  }
}

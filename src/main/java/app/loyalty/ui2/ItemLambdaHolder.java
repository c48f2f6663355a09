/*
 * Holds one v1.i_2 instance, built once in the static initializer around new ItemLambda(0).
 */
package app.loyalty.ui2;

import org.jetbrains.annotations.NotNull;

public final class ItemLambdaHolder {
  @NotNull
  public static final v1.i_2 composable;

  static {
    ItemLambda content = new ItemLambda(0);
    composable = new v1.i_2(1379395224, false, content);
  }
}

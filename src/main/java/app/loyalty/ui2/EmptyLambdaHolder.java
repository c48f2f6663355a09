package app.loyalty.ui2;

import org.jetbrains.annotations.NotNull;

public final class EmptyLambdaHolder {
  @NotNull
  public static final v1.i_2 composable;

  static {
    // One shared SkipUnchangedContent instance, built when the class loads.
    SkipUnchangedContent content = new SkipUnchangedContent();
    composable = new v1.i_2(2011526911, false, content);
  }
}

/*
 * Builds two shared composable lambdas once, at class initialization; each pairs a different
 * content object with its own fixed integer and a false flag.
 */
package app.orders.ui;

import app.runtime.ComposableLambda;
import app.ui.support.ContentLambda;
import org.jetbrains.annotations.NotNull;

public final class ComposeSingletons {
   @NotNull
   public static final ComposableLambda primaryStyle;
   @NotNull
   public static final ComposableLambda secondaryStyle;

   static {
      CloseIconContent3 closeIconContent = new CloseIconContent3();
      primaryStyle = new ComposableLambda(-674454176, false, closeIconContent);
      ContentLambda contentLambda = new ContentLambda(1);
      secondaryStyle = new ComposableLambda(-2094024388, false, contentLambda);
   }
}

/*
 * Holds three composable lambdas built once when the class initialises, so every composition that
 * uses them gets the same instances: the OK label, the cancel label and the signed-out message
 * text.
 */
package account.belsalia;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaHolder {
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda okLabel;
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda cancelLabel;
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda signedOutContent;

   static {
      // Each instance gets its own fixed integer key and false as the tracked flag.
      okLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(692162778, false, new OkLabelLambda());
      cancelLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1262434584, false, new CancelLabelLambda());
      signedOutContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1146596014, false, new SignedOutMessageContent());
   }
}

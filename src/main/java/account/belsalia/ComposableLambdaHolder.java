package account.belsalia;

import org.jetbrains.annotations.NotNull;

/**
 * Built once in the static initializer and shared, so every caller gets the same three instances.
 */
public final class ComposableLambdaHolder {
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda titleContent;
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda messageContent;
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda signedOutContent;

   static {
      titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(692162778, false, new TitleContentLambda());
      messageContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1262434584, false, new MessageContentLambda());
      signedOutContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1146596014, false, new SignedOutMessageContent());
   }
}

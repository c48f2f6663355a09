package account.belsalia;

import org.jetbrains.annotations.NotNull;

/**
 * Built once in the static initializer and shared, so every caller gets the same three instances.
 */
public final class ComposableLambdaHolder {
   @NotNull
   public static final v1.i_2 titleContent;
   @NotNull
   public static final v1.i_2 messageContent;
   @NotNull
   public static final v1.i_2 signedOutContent;

   static {
      titleContent = new v1.i_2(692162778, false, new TitleContentLambda());
      messageContent = new v1.i_2(1262434584, false, new MessageContentLambda());
      signedOutContent = new v1.i_2(-1146596014, false, new SignedOutMessageContent());
   }
}

/*
 * Holds four shared ComposableLambda instances that the static initializer creates once, when the
 * class is first loaded, each wrapping one content object that callers such as
 * ActionButtonComposer and ButtonContentComposer pass as button content.
 */
package app.account.phoneverify;

import org.jetbrains.annotations.NotNull;

import app.orders.ui.SwitchableOrdersContent;
import app.orders.ui.TextButtonContent;
import app.runtime.ComposableLambda;

public final class ComposableSingletons {
   @NotNull
   public static final ComposableLambda accountLambda;
   @NotNull
   public static final ComposableLambda errorLambda;
   @NotNull
   public static final ComposableLambda phoneVerifyLambda;
   @NotNull
   public static final ComposableLambda signOutLambda;

   static {
      // Because the fields are static and final, every composition that reads them gets these same
      // instances; errorLambda wraps SignOutMessageContent, which renders the sign-out warning.
      PhoneNumberVerifyInfo info = new PhoneNumberVerifyInfo();
      signOutLambda = new ComposableLambda(-384561274, false, info);
      SwitchableOrdersContent ordersContent = new SwitchableOrdersContent(1);
      phoneVerifyLambda = new ComposableLambda(-199195659, false, ordersContent);
      TextButtonContent buttonContent = new TextButtonContent(1);
      accountLambda = new ComposableLambda(1900542771, false, buttonContent);
      SignOutMessageContent messageContent = new SignOutMessageContent();
      errorLambda = new ComposableLambda(-1144241043, false, messageContent);
   }
}

/*
 * Holds three shared v1.i_2 instances, each built once at class load from a fixed integer key,
 * false and a content object; ClearIconContent passes errorLambda as its content.
 */
package app.ui.components2;

import app.account.AccountProfileHeader;
import app.orders.ui2.OrderButtonContent;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
   @NotNull
   public static final v1.i_2 emptyIconLambda;
   @NotNull
   public static final v1.i_2 placeholderLambda;
   @NotNull
   public static final v1.i_2 errorLambda;

   static {
      emptyIconLambda = new v1.i_2(2005535745, false, new AccountProfileHeader(1));
      placeholderLambda = new v1.i_2(-764475948, false, new OrderButtonContent(1));
      errorLambda = new v1.i_2(1345908585, false, new BadgeContent());
   }
}

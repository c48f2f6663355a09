package app.ui.components2;

import app.account.AccountProfileHeader;
import app.orders.ui2.OrderButtonContent;

import org.jetbrains.annotations.NotNull;

/**
 * Each lambda is created once when the class loads, so every use shares the same instance.
 */
public final class ComposableLambdas {
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda emptyIconLambda;
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda placeholderLambda;
   @NotNull
   public static final androidx.compose.runtime.internal.ComposableLambda errorLambda;

   static {
      emptyIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2005535745, false, new AccountProfileHeader(1));
      placeholderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-764475948, false, new OrderButtonContent(1));
      errorLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1345908585, false, new BadgeContent());
   }
}

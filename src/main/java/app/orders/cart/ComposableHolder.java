package app.orders.cart;

import androidx.compose.runtime.internal.ComposableLambda;
import uikit.SecondaryContentLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Both lambdas are built once at class load and shared by every use.
 */
public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda primaryContent;
    @NotNull
    public static final ComposableLambda secondaryContent;

    static {
        LegalTextItem legalTextItem = new LegalTextItem();
        primaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1604568076, false, legalTextItem);
        secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2146783076, false, new SecondaryContentLambda(1));
    }
}

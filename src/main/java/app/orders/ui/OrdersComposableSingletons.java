package app.orders.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Built once, when the class is initialized.
 */
public final class OrdersComposableSingletons {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        // Each entry gets its own int, false, and a new content instance.
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-303410091, false, new CloseIconContent2());
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1195276091, false, new EvreVelLabel());
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-660218915, false, new UserIconHeader());
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-338610500, false, new SuggestedAmountsContent());
    }
}

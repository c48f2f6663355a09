/*
 * Four shared v1.i_2 instances created once at class load. Each pairs a distinct int constant,
 * false and a new content object, and every read of a field returns the same instance.
 */
package app.orders.ui;

import org.jetbrains.annotations.NotNull;

public final class OrdersComposableSingletons {

    @NotNull
    public static final v1.i_2 lambda1;

    @NotNull
    public static final v1.i_2 lambda2;

    @NotNull
    public static final v1.i_2 lambda3;

    @NotNull
    public static final v1.i_2 lambda4;

    static {
        lambda1 = new v1.i_2(-303410091, false, new CloseIconContent2());
        lambda2 = new v1.i_2(1195276091, false, new EvreVelLabel());
        lambda3 = new v1.i_2(-660218915, false, new UserIconHeader());
        lambda4 = new v1.i_2(-338610500, false, new SuggestedAmountsContent());
    }
}

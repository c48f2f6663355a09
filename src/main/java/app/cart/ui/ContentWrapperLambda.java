package app.cart.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.OrderItemBoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Reruns ProductItemKt.ProductDetails with the seven arguments captured at construction.
 */
public final class ContentWrapperLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final OrderItemBoImpl $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onPrimary;
    public final Function1 $onSecondary;
    public final boolean $selected;

    /**
     * $changed is accepted but not stored; each invoke builds flags from 1 instead.
     */
    public ContentWrapperLambda(final androidx.compose.ui.Modifier $modifier, final OrderItemBoImpl $item, final boolean $enabled, final boolean $selected, final boolean $expanded, final Function1 $onPrimary, final Function1 $onSecondary, final int $changed) {
        this.$modifier = $modifier;
        this.$item = $item;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$expanded = $expanded;
        this.$onPrimary = $onPrimary;
        this.$onSecondary = $onSecondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is only unboxed, which throws if it is null; its value is unused.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductItemKt.ProductDetails(this.$modifier, this.$item, this.$enabled, this.$selected, this.$expanded, this.$onPrimary, this.$onSecondary, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

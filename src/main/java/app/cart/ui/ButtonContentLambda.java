/*
 * Stores the arguments of one ProductItemKt.ProductCard call so the call can be repeated. invoke
 * receives a composer and an Integer, then calls ProductCard again with the stored modifier, item,
 * the enabled, selected and expanded flags, both callbacks and $labelRes. It also passes the flags
 * that ChangedFlagsUpdater derives from 24577.
 */
package app.cart.ui;

import androidx.compose.runtime.a_2;
import androidx.compose.ui.e_2;

import app.orders.mapping.OrderItemBoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class ButtonContentLambda implements Function2 {
    public final int $labelRes;
    public final boolean $enabled;
    public final boolean $expanded;
    public final OrderItemBoImpl $item;
    public final e_2 $modifier;
    public final Function1 $onPrimary;
    public final Function1 $onSecondary;
    public final boolean $selected;

    public ButtonContentLambda(final e_2 $modifier, final OrderItemBoImpl $item, final boolean $enabled, final boolean $selected, final boolean $expanded, final Function1 $onPrimary, final Function1 $onSecondary, final int $changed, final int $labelRes) {
        this.$modifier = $modifier;
        this.$item = $item;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$expanded = $expanded;
        this.$onPrimary = $onPrimary;
        this.$onSecondary = $onSecondary;
        this.$labelRes = $labelRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an a_2 and p2 an Integer; any other type makes these casts throw
        // ClassCastException.
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(24577);
        // $labelRes goes after the composer and the derived flags, matching the order of
        // ProductCard's parameters.
        ProductItemKt.ProductCard(this.$modifier, this.$item, this.$enabled, this.$selected, this.$expanded, this.$onPrimary, this.$onSecondary, composer, updateChangedFlags, this.$labelRes);
        return Unit.INSTANCE;
    }
}

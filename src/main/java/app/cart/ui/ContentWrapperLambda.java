/*
 * Stores the arguments of one ProductItemKt.ProductDetails call so it can be repeated. The
 * constructor keeps the modifier, item, three booleans and two callbacks. invoke, given a composer
 * and an Integer, calls ProductDetails with them plus the flags ChangedFlagsUpdater derives from
 * 1. It works like ButtonContentLambda, but it targets ProductDetails, carries no label resource
 * and seeds the flags with 1.
 */
package app.cart.ui;

import androidx.compose.runtime.a_2;
import androidx.compose.ui.e_2;

import app.orders.mapping.OrderItemBoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snapshot.ChangedFlagsUpdater;

public final class ContentWrapperLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final OrderItemBoImpl $item;
    public final e_2 $modifier;
    public final Function1 $onPrimary;
    public final Function1 $onSecondary;
    public final boolean $selected;

    public ContentWrapperLambda(final e_2 $modifier, final OrderItemBoImpl $item, final boolean $enabled, final boolean $selected, final boolean $expanded, final Function1 $onPrimary, final Function1 $onSecondary, final int $changed) {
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
        // Casting p1 to a_2 and p2 to Integer throws ClassCastException for any other argument
        // types.
        a_2 composer = (a_2) p1;
        ((Integer) p2).intValue();
        final int updateChangedFlags = ChangedFlagsUpdater.updateChangedFlags(1);
        ProductItemKt.ProductDetails(this.$modifier, this.$item, this.$enabled, this.$selected, this.$expanded, this.$onPrimary, this.$onSecondary, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

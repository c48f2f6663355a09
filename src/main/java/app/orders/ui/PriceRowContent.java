/*
 * Keeps five values and on each invoke passes them, together with the composer, to
 * FlashCartInfoKt.FlashCartInfoContent. The flags come from updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.core.errors.ErrorInfo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls FlashCartInfoContent with shipmentId, tabSlug, loading, error and onAction, in that
 * order.
 */
public final class PriceRowContent implements Function2 {
    /**
     * shipmentId is a primitive long, so it is never null. tabSlug and error are references passed
     * on as stored.
     */
    public final long shipmentId;
    public final String tabSlug;
    public final boolean loading;
    public final ErrorInfo error;
    public final Function1 onAction;

    /**
     * The trailing changed argument is not stored and has no effect on the call.
     */
    public PriceRowContent(long shipmentId, String tabSlug, boolean loading, ErrorInfo error, Function1 onAction, int changed) {
        this.shipmentId = shipmentId;
        this.tabSlug = tabSlug;
        this.loading = loading;
        this.error = error;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is unboxed and dropped, so the flags are the same on every call.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FlashCartInfoKt.FlashCartInfoContent(this.shipmentId, this.tabSlug, this.loading, this.error, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}

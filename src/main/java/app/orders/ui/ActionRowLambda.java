/*
 * Holds a store header's arguments so a Compose caller can redraw that header later by invoking
 * this object with a composer. Each invoke hands the four stored values and the composer to
 * CartScreenKt.storeHeader.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls storeHeader with the captured flag, image URL, store name and click callback. The
 * constructor's flags argument is not stored.
 */
public final class ActionRowLambda implements Function2 {
    public final boolean isSingleItemVisible;
    public final String imageUrl;
    public final String storeName;
    public final Function0 onClick;

    public ActionRowLambda(boolean isSingleItemVisible, String imageUrl, String storeName, Function0 onClick, int flags) {
        this.isSingleItemVisible = isSingleItemVisible;
        this.imageUrl = imageUrl;
        this.storeName = storeName;
        this.onClick = onClick;
    }

    /**
     * The changed argument is only cast and checked: a non-Integer fails with ClassCastException
     * and a null with NullPointerException, but its value is never used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The constant 1 is passed here, not any bits from the caller.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.storeHeader(this.isSingleItemVisible, this.imageUrl, this.storeName, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

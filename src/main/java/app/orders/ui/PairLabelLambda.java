/*
 * Keeps a modifier, text and closing-info pair so StoreClosedBanner can be drawn again by invoking
 * this object with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.state.ChangedFlagsUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairLabelLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Pair closedInfo;

    /**
     * The flags argument is dropped; invoke passes the constant 1 through
     * ChangedFlagsUpdater.update instead.
     */
    public PairLabelLambda(Modifier modifier, String text, Pair closedInfo, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.closedInfo = closedInfo;
    }

    /**
     * A null changed argument makes getClass throw NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = ChangedFlagsUpdater.update(1);
        CheckoutScreenKt.StoreClosedBanner(this.modifier, this.text, this.closedInfo, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ServiceUserInfoRow with price, currency, amount and note, passed in that order.
 */
public final class PriceLabelComposable implements Function2 {
    public final float amount;
    public final String currency;
    public final String note;
    public final String price;

    public PriceLabelComposable(String price, String currency, float amount, String note, int changed) {
        this.price = price;
        this.currency = currency;
        this.amount = amount;
        this.note = note;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedArg must be a non-null Integer; the constructor's changed value is not kept, so a
        // constant is forwarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ServiceUserScreenKt.ServiceUserInfoRow(this.price, this.currency, this.amount, this.note, composer, changed);
        return Unit.INSTANCE;
    }
}

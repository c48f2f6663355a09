/*
 * Content lambda that passes a list of entries and three callbacks, in constructor order, to
 * CheckoutScreenKt.VoucherSection with the given composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionComposable implements Function2 {
    public final List entries;
    public final Function0 onEmpty;
    public final Function1 onSelect;
    public final Function1 onRemove;

    public ListSectionComposable(List entries, Function0 onEmpty, Function1 onSelect, Function1 onRemove, int changed) {
        this.entries = entries;
        this.onEmpty = onEmpty;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).getClass();
        // The composer is cast right at the call, so a non-Composer argument throws
        // ClassCastException here; the flags sent are n1.p2_2.a(1), not changedArg.
        CheckoutScreenKt.VoucherSection(this.entries, this.onEmpty, this.onSelect, this.onRemove, (Composer)composerArg, n1.p2_2.a(1));
        return Unit.INSTANCE;
    }
}

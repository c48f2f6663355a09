/*
 * Re-invokes VouchersAddContent with the captured vouchers state and change callback, passing
 * updateChangedFlags(1) as its changed flags.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.VouchersAddState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent2 implements Function2 {
    public SectionContent2(VouchersAddState section, Function1 onChange, int changed) {
        this.section = section;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        VouchersAddScreenKt.VouchersAddContent(section, onChange, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Both fields are fixed at construction, so a new state or callback needs a new lambda
     * instance.
     */
    public final VouchersAddState section;
    public final Function1 onChange;
}

package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-entry lambda for InvitesComposables2.ActionButton, keeping the label, icon, enabled flag and
 * click handler.
 */
public final class BoundedComposable implements Function2 {
    public final String $label;
    public final int $imageVector;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $$changed;

    public BoundedComposable(int i, int i2, String str, Function0 function0, boolean z) {
        this.$label = str;
        this.$imageVector = i;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order differs from the constructor's: label, imageVector, enabled, handler, then
        // composer and flags.
        InvitesComposables2Kt.ActionButton(this.$label, this.$imageVector, this.$enabled, this.$onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

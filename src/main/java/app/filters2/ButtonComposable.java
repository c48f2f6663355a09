package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ButtonComposable implements Function2 {
    public final boolean enabled$delegate;
    public final int flags;
    public final String label$delegate;
    public final Function0 onClick;

    /**
     * The second int is not stored.
     */
    public ButtonComposable(int i, int i2, String str, Function0 function0, boolean z) {
        this.flags = i;
        this.label$delegate = str;
        this.onClick = function0;
        this.enabled$delegate = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // SortOptionChip takes flags and the updateChangedFlags result before composer. The other wrappers
        // here pass composer before the flags.
        SortScreenKt.SortOptionChip(this.flags, this.label$delegate, this.onClick, this.enabled$delegate, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one SearchFieldComponentKt.SearchField call and, when invoked with a
 * composer, draws that field with them and returns Unit. The first flag word is adjusted before
 * the call, while the second is forwarded as stored.
 */
package app.ui.components2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class BoundInputCard implements Function2 {
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final String hint;
    public final String query;
    public final boolean enabled;
    public final boolean fixedHeight;
    public final Function0 onScan;
    public final Function0 onDismiss;
    public final int flags;
    public final int extraFlags;

    /**
     * Argument order is modifier, hint, query, enabled, fixedHeight, onValueChange, onScan,
     * onDismiss, then the two flag words.
     */
    public BoundInputCard(
            androidx.compose.ui.Modifier modifier, String str, String str2, boolean z,
            boolean z2, Function1 function1, Function0 function0, Function0 function02,
            int i, int i2
    ) {
        this.modifier = modifier;
        this.hint = str;
        this.query = str2;
        this.enabled = z;
        this.fixedHeight = z2;
        this.onValueChange = function1;
        this.onScan = function0;
        this.onDismiss = function02;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The first invoke argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // flags is OR'd with 1 and then passed through updateChangedFlags, so flags = 48 becomes
        // 49 before the update. extraFlags is handed on untouched as the last argument.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SearchFieldComponentKt.SearchField(this.modifier, this.hint, this.query, this.enabled, this.fixedHeight, this.onValueChange, this.onScan, this.onDismiss, composer2, changed, extraFlags);
        return Unit.INSTANCE;
    }
}

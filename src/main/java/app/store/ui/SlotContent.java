/*
 * Re-invokes the action button composable with a captured content callback and a change mask
 * derived from 1.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final Function1 content;

    public SlotContent(int i, Function1 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument of invoke is only unboxed, so the caller's mask never reaches the
        // button.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function1 function1 = this.content;
        StoreTypeScreenKt.ActionButton(function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

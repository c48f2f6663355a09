/*
 * Renders AccountScreenKt.ActionButton with a captured onClick callback each time it is invoked
 * with a Composer. The Integer argument is unboxed, so null throws, yet its value never reaches
 * the flags.
 */
package account.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentWrapper implements Function2 {

    /**
     * Passed straight through to ActionButton.
     */
    public final Function0 onClick;

    public ContentWrapper(int changed, Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 1 goes to updateChangedFlags, whatever changed was given to the constructor.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountScreenKt.ActionButton(this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * When invoked with a Composer, calls AddressScreens.showTextAction with the captured text and
 * action, using flags from updateChangedFlags(1), and returns Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class AddressTitleContent implements Function2 {
    public final String text;
    public final Function0 onAction;

    /**
     * The first parameter is not stored and has no effect; invoke also ignores its second
     * argument.
     */
    public AddressTitleContent(int changed, String str, Function0 function0) {
        this.text = str;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        AddressScreens.INSTANCE.showTextAction(this.text, this.onAction, resume, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

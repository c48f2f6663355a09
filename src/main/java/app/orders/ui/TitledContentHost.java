/*
 * Function2 content host: a dialog state, a title, a setter callback and a send action are stored
 * at construction. Each invocation forwards them in that order, with the composer and converted
 * change flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes OrderDetailsKt.showMessageDialog with the captured dialog state, title text and both
 * callbacks.
 */
public final class TitledContentHost implements Function2 {
    public final MutableState $showDialog;
    public final String $title;
    public final Function1 $setShowDialog;
    public final Function0 $onSend;

    /**
     * The trailing int is not stored, so it has no effect on the flags.
     */
    public TitledContentHost(MutableState mutableState, String str, Function1 function1, Function0 function0, int i) {
        this.$showDialog = mutableState;
        this.$title = str;
        this.$setShowDialog = function1;
        this.$onSend = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed 3073 is converted on every call, whatever the caller's own change bits are.
        int i = RecomposeScopeImplKt.updateChangedFlags(3073);
        OrderDetailsKt.showMessageDialog(this.$showDialog, this.$title, this.$setShowDialog, this.$onSend, composer, i);
        return Unit.INSTANCE;
    }
}

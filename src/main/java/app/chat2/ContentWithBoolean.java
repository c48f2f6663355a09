package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders MessageImage with onToggle, label and checked in that order; the trailing constructor
 * int is dropped.
 */
public final class ContentWithBoolean implements Function2 {
    public final Function1 onToggle;
    public final String label;
    public final boolean checked;

    public ContentWithBoolean(Function1 function1, String string, boolean bl, int unused) {
        this.onToggle = function1;
        this.label = string;
        this.checked = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Only a cast and null check touch the incoming Integer; changedFlags always gets 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.MessageImage(this.onToggle, this.label, this.checked, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

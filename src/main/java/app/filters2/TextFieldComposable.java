package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Calls FilterRow again with the arguments captured earlier. Every field must be passed back
 * unchanged and in FilterRow's parameter order.
 */
public final class TextFieldComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int flags;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function3 action;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    public TextFieldComposable(androidx.compose.ui.Modifier modifier, String text, int flags, boolean checked, boolean enabled, Function0 onClick, Function3 action, ComposableLambda content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before updateChangedFlags, e.g. 4 becomes 5. defaultFlags passes through as
        // is.
        FiltersScreenKt.FilterRow(this.modifier, this.text, this.flags, this.checked, this.enabled, this.onClick, this.action, (kotlin.jvm.functions.Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

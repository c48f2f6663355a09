package app.ui.components2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class BoundInputCard implements Function2 {
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean checked;
    public final Function0 onLongPress;
    public final Function0 onDismiss;
    public final int flags;
    public final int extraFlags;

    /**
     * Argument order is modifier, title, subtitle, selected, checked, onSelect, onLongPress,
     * onDismiss, then the two flag words.
     */
    public BoundInputCard(
            androidx.compose.ui.Modifier modifier, String title, String subtitle, boolean selected,
            boolean checked, Function1 onSelect, Function0 onLongPress, Function0 onDismiss,
            int flags, int extraFlags
    ) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.checked = checked;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // flags is OR-ed with 1 before update; extraFlags reaches SearchField unchanged.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Renders SearchField with the stored values in constructor order.
        SearchFieldComponentKt.SearchField(this.modifier, this.title, this.subtitle, this.selected, this.checked, this.onSelect, this.onLongPress, this.onDismiss, composer2, changed, extraFlags);
        return Unit.INSTANCE;
    }
}

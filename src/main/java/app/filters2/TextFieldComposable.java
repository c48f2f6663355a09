/*
 * Function object that draws one filter row. It keeps every argument FilterRow needs, including a
 * trailing content function and a ComposableLambda for the row body. On invoke it forwards them,
 * together with the Composer it receives, to FiltersScreenKt.FilterRow.
 */
package app.filters2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
public final class TextFieldComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String name;
    public final int count;
    public final boolean expandable;
    public final boolean expanded;
    public final Function0 onClick;
    /**
     * This class never calls trailingContent itself; it only forwards it.
     */
    public final Function3 trailingContent;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    /**
     * Values are stored exactly as given, with no checks; count, expandable and expanded reach
     * FilterRow unchanged.
     */
    public TextFieldComposable(androidx.compose.ui.Modifier modifier, String name, int count, boolean expandable, boolean expanded, Function0 onClick, Function3 trailingContent, ComposableLambda content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.name = name;
        this.count = count;
        this.expandable = expandable;
        this.expanded = expanded;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use. content is also cast to Function2 for the call, so a
        // ComposableLambda that does not implement Function2 fails with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 0 set before updateChangedFlags, e.g. 4 becomes 5. defaultFlags passes through as
        // is.
        FiltersScreenKt.FilterRow(this.modifier, this.name, this.count, this.expandable, this.expanded, this.onClick, this.trailingContent, (kotlin.jvm.functions.Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes the type filter row composable from the stores screen with padding, a float weight,
 * the item list, an enabled flag, a count, a list config and a selection handler, all captured at
 * construction.
 */
package app.store.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.layout.ContentPadding;
import app.lists.ListConfig;
import app.state.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int count;
    public final boolean enabled;
    public final List items;
    public final Function1 onSelect;
    public final ContentPadding padding;
    public final ListConfig shape;
    public final float weight;

    public ListContent(ContentPadding contentPadding, float f, List list, boolean z, int i, ListConfig listConfig, Function1 function1, int i2) {
        this.padding = contentPadding;
        this.weight = f;
        this.items = list;
        this.enabled = z;
        this.count = i;
        this.shape = listConfig;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is always derived from 1 rather than from a stored caller mask, and the integer
        // argument of invoke is dropped.
        StoresScreenKt.TypeFilterRow(this.padding, this.weight, this.items, this.enabled, this.count, this.shape, this.onSelect, composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

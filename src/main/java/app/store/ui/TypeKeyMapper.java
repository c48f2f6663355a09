/*
 * Builds a string key for the group at an index from "type_", the expandAll flag, "_", and whether
 * that index equals id or expandAll is true.
 */
package app.store.ui;

import java.util.List;

import app.store.mapper.StoreGroup;

import kotlin.jvm.functions.Function1;

public final class TypeKeyMapper implements Function1 {
    public final int id;
    public final List groups;
    public final boolean expandAll;

    public TypeKeyMapper(int id, List groups, boolean expandAll) {
        this.groups = groups;
        this.expandAll = expandAll;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        // An index outside the groups list makes get throw before the key is built.
        StoreGroup storeGroup = (StoreGroup) this.groups.get(intValue);
        int selected = this.id;
        boolean expandAll = this.expandAll;
        // With id 2 and expandAll false, index 2 gives "type_false_true" and index 3 gives
        // "type_false_false"; with expandAll true, every in-range index gives "type_true_true".
        return "type_" + expandAll + "_" + (selected == intValue || expandAll);
    }
}

/*
 * Supplier that returns the same list instance on every call, so later changes to that list are
 * visible to callers.
 */
package app.metadata;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListHolder implements Function0 {
    public final ArrayList items;

    public ListHolder(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.items;
    }
}

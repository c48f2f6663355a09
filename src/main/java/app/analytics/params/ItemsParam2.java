/*
 * Returns ("items", list) with the same list object passed at construction, so changes made to it
 * after creation show up in the pair.
 */
package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ItemsParam2 implements Function0 {
    public final ArrayList items;

    public ItemsParam2(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("items", this.items);
    }
}

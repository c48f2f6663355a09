/*
 * Supplies, on each invoke, the analytics pair ("items", list) built from the list reference
 * stored at construction, so later changes to that list appear.
 */
package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CartItemsParam implements Function0 {
    public final ArrayList items;

    public CartItemsParam(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("items", this.items);
    }
}

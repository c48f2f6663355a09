/*
 * Yields ("category_ids", text), joining at most the first 10 ids with commas, e.g. [4, 9, 2]
 * gives "4,9,2".
 */
package app.analytics.params;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CategoryIdsSummary implements Function0 {
    public final ArrayList items;

    public CategoryIdsSummary(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = CollectionsKt.take(this.items, 10);
        // A limit of -1 adds no cap, so take alone bounds the count.
        return new Pair("category_ids", CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
    }
}

/*
 * Joins the first three categories with commas under share_products_category.
 */
package app.analytics.params;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ShareProductsCategoryParam implements Function0 {
    public final List $categories;

    public ShareProductsCategoryParam(List $categories) {
        this.$categories = $categories;
    }

    @Override
    public final Object invoke() {
        // Only take shortens the list, because limit -1 keeps all it receives:
        // ["Dairy","Bakery","Fruit","Meat"] gives "Dairy,Bakery,Fruit".
        return new Pair("share_products_category", CollectionsKt.joinToString(CollectionsKt.take(this.$categories, 3), ",", "", "", -1, "...", null));
    }
}

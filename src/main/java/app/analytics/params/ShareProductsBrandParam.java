/*
 * Joins the first three brands with commas under share_products_brand.
 */
package app.analytics.params;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ShareProductsBrandParam implements Function0 {
    public final List $brands;

    public ShareProductsBrandParam(List $brands) {
        this.$brands = $brands;
    }

    @Override
    public final Object invoke() {
        // Only take shortens the list, since limit -1 lets joinToString keep every item it gets:
        // ["A","B","C","D"] gives "A,B,C".
        return new Pair("share_products_brand", CollectionsKt.joinToString(CollectionsKt.take(this.$brands, 3), ",", "", "", -1, "...", null));
    }
}

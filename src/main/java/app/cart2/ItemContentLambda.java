/*
 * Composable callback that draws the store cart route again, with the values captured at
 * construction and the Composer it is given. The constructor stores twelve of its arguments, and
 * invoke passes them on in the same order.
 */
package app.cart2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ItemContentLambda implements Function2 {
    public final String $storeName;
    public final PaddingValues $contentPadding;
    public final Map $navDestinations;
    public final Function2 $onCategoryClick;
    public final String $storeSlug;
    public final String $localCartId;
    public final long $storeId;
    public final long $regionId;
    public final String $source;
    public final Long $promotionId;
    public final String $selectedSlug;
    public final boolean $isRefreshing;

    public ItemContentLambda(String str, String str2, long j, long j2, String str3, Long l, String str4, String str5, boolean z, Function2 function2, Map map, PaddingValues contentPadding, int i) {
        this.$storeName = str;
        this.$storeSlug = str2;
        this.$storeId = j;
        this.$regionId = j2;
        this.$source = str3;
        this.$promotionId = l;
        this.$localCartId = str4;
        this.$selectedSlug = str5;
        this.$isRefreshing = z;
        this.$onCategoryClick = function2;
        this.$navDestinations = map;
        this.$contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on always come from updateChangedFlags(1), whatever was
        // captured.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        // The map comes before contentPadding here, matching both this constructor and
        // StoreCartRoute's parameters. A trailing 0 is passed as the last flag argument.
        StoreCartScreenKt.StoreCartRoute(this.$storeName, this.$storeSlug, this.$storeId, this.$regionId, this.$source, this.$promotionId, this.$localCartId, this.$selectedSlug, this.$isRefreshing, this.$onCategoryClick, this.$navDestinations, this.$contentPadding, composer, a, 0);
        return Unit.INSTANCE;
    }
}

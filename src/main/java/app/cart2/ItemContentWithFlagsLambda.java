/*
 * Composable callback that draws StoreCartContent again, with captured values, the
 * CategoriesViewModel and two captured flag words. invoke converts the flag words through
 * updateChangedFlags and passes all thirteen values on in constructor order. Unlike
 * ItemContentLambda, this takes contentPadding before the map, in both the constructor and the
 * call.
 */
package app.cart2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.categories2.CategoriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ItemContentWithFlagsLambda implements Function2 {
    public final String $storeName;
    public final PaddingValues $contentPadding;
    public final Map $navDestinations;
    public final CategoriesViewModel $viewModel;
    public final Function2 $onCategoryClick;
    public final String $storeSlug;
    public final long $storeId;
    public final long $regionId;
    public final String $source;
    public final Long $promotionId;
    /**
     * These are the caller's flag words, kept unchanged so that invoke can rebuild the flags
     * passed to StoreCartContent.
     */
    public final int $$changed;
    public final int $$dirty1;
    public final String $localCartId;
    public final String $selectedSlug;
    public final boolean $isRefreshing;

    public ItemContentWithFlagsLambda(String str, String str2, long j, long j2, String str3, Long l, String str4, String str5, boolean z, Function2 function2, PaddingValues contentPadding, Map map, CategoriesViewModel categoriesViewModel, int i, int i2) {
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
        this.$contentPadding = contentPadding;
        this.$navDestinations = map;
        this.$viewModel = categoriesViewModel;
        this.$$changed = i;
        this.$$dirty1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.$$changed;
        // Only the first flag word gets its low bit set before conversion. For example, a
        // $$changed of 6 becomes 7 before updateChangedFlags, while $$dirty1 is converted exactly
        // as captured.
        int a = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$$dirty1;
        int a2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        String str = this.$storeName;
        String str2 = this.$storeSlug;
        long j = this.$storeId;
        long j2 = this.$regionId;
        String str3 = this.$source;
        Long l = this.$promotionId;
        String str4 = this.$localCartId;
        String str5 = this.$selectedSlug;
        boolean z = this.$isRefreshing;
        Function2 function2 = this.$onCategoryClick;
        PaddingValues contentPadding = this.$contentPadding;
        Map map = this.$navDestinations;
        // The view model is passed as given; this callback never reads or changes it.
        CategoriesViewModel categoriesViewModel = this.$viewModel;
        // The map and the PaddingValues come in the opposite order from StoreCartRoute's call. Keep
        // this order matched to StoreCartContent's parameters, not to the other lambda.
        StoreCartScreenKt.StoreCartContent(str, str2, j, j2, str3, l, str4, str5, z, function2, contentPadding, map, categoriesViewModel, composer, a, a2);
        return Unit.INSTANCE;
    }
}

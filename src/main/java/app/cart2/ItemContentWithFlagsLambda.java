package app.cart2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.categories2.CategoriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Callback that re-runs StoreCartContent. Unlike ItemContentLambda, it keeps both masks the caller
 * supplied.
 */
public final class ItemContentWithFlagsLambda implements Function2 {
    public final String $cacheKey;
    public final PaddingValues $cacheType;
    public final Map $headers;
    public final CategoriesViewModel $item;
    public final Function2 $loader;
    public final String $shape;
    public final long $timestampMs;
    public final long $ttlMs;
    public final String $url;
    public final Long $version;
    public final int $$changed;
    public final int $$dirty1;
    public final String $size;
    public final String $value;
    public final boolean $separator;

    public ItemContentWithFlagsLambda(String str, String str2, long j, long j2, String str3, Long l, String str4, String str5, boolean z, Function2 function2, PaddingValues screenState, Map map, CategoriesViewModel categoriesViewModel, int i, int i2) {
        this.$cacheKey = str;
        this.$shape = str2;
        this.$timestampMs = j;
        this.$ttlMs = j2;
        this.$url = str3;
        this.$version = l;
        this.$size = str4;
        this.$value = str5;
        this.$separator = z;
        this.$loader = function2;
        this.$cacheType = screenState;
        this.$headers = map;
        this.$item = categoriesViewModel;
        this.$$changed = i;
        this.$$dirty1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.$$changed;
        // Only the first mask gets the low bit forced on. The second is passed to
        // updateChangedFlags unchanged.
        int a = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$$dirty1;
        int a2 = RecomposeScopeImplKt.updateChangedFlags(i2);
        String str = this.$cacheKey;
        String str2 = this.$shape;
        long j = this.$timestampMs;
        long j2 = this.$ttlMs;
        String str3 = this.$url;
        Long l = this.$version;
        String str4 = this.$size;
        String str5 = this.$value;
        boolean z = this.$separator;
        Function2 function2 = this.$loader;
        PaddingValues screenState = this.$cacheType;
        Map map = this.$headers;
        CategoriesViewModel categoriesViewModel = this.$item;
        // The map and the PaddingValues come in the opposite order from StoreCartRoute's call. Keep
        // this order matched to StoreCartContent's parameters, not to the other lambda.
        StoreCartScreenKt.StoreCartContent(str, str2, j, j2, str3, l, str4, str5, z, function2, screenState, map, categoriesViewModel, composer, a, a2);
        return Unit.INSTANCE;
    }
}

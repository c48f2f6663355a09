package app.cart2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Callback that re-runs StoreCartRoute with the arguments captured at construction. The
 * constructor's trailing int is not stored.
 */
public final class ItemContentLambda implements Function2 {
    public final String $cacheKey;
    public final PaddingValues $cacheType;
    public final Map $headers;
    public final Function2 $loader;
    public final String $shape;
    public final String $size;
    public final long $timestampMs;
    public final long $ttlMs;
    public final String $url;
    public final Long $version;
    public final String $value;
    public final boolean $separator;

    public ItemContentLambda(String str, String str2, long j, long j2, String str3, Long l, String str4, String str5, boolean z, Function2 function2, Map map, PaddingValues screenState, int i) {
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
        this.$headers = map;
        this.$cacheType = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask passed on is always built from 1, whatever the caller passed to the
        // constructor.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        StoreCartScreenKt.StoreCartRoute(this.$cacheKey, this.$shape, this.$timestampMs, this.$ttlMs, this.$url, this.$version, this.$size, this.$value, this.$separator, this.$loader, this.$headers, this.$cacheType, composer, a, 0);
        return Unit.INSTANCE;
    }
}

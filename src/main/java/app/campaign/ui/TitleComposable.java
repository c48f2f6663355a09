/*
 * Holds five route arguments fixed at construction. Every call with a composer redraws the route
 * from exactly those values and returns Unit, so the route sees different input only when a new
 * instance is built.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-invokes CampaignsHorizontalListRoute with the captured store slug, store name, store id,
 * navigation destinations and content padding.
 */
public final class TitleComposable implements Function2 {
    public final String $storeSlug;
    public final String $storeName;
    public final String $storeId;
    public final Map $navDestinations;
    public final androidx.compose.foundation.layout.PaddingValues $contentPadding;

    public TitleComposable(String $storeSlug, String $storeName, String $storeId, Map $navDestinations, androidx.compose.foundation.layout.PaddingValues $contentPadding, int $$changed) {
        this.$storeSlug = $storeSlug;
        this.$storeName = $storeName;
        this.$storeId = $storeId;
        this.$navDestinations = $navDestinations;
        this.$contentPadding = $contentPadding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The flags argument is updateChangedFlags(1) on every call and is not derived from the
        // changed argument of invoke.
        CampaignsHorizontalListKtKt.CampaignsHorizontalListRoute(this.$storeSlug, this.$storeName, this.$storeId, this.$navDestinations, this.$contentPadding, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

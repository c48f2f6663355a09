/*
 * Restart callback for the horizontal campaign list. Each invocation with a composer calls
 * CampaignsHorizontalList with the seven captured arguments, so repeated calls redraw from the
 * same state and callbacks. Every field is final and set once in the constructor, so the instance
 * never changes after it is built.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import campaigns.data.CampaignsViewState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-invokes CampaignsHorizontalList with the state, store slug, name and id, navigation
 * destinations, content padding and campaign click callback.
 */
public final class DetailedTitleComposable implements Function2 {
    public final CampaignsViewState $state;
    public final String $storeSlug;
    public final String $storeName;
    public final String $storeId;
    public final Map $navDestinations;
    public final androidx.compose.foundation.layout.PaddingValues $contentPadding;
    public final Function1 $onCampaignClick;
    public final int $$changed;

    /**
     * Each parameter is stored in the field of the same name, and none is checked for null here.
     */
    public DetailedTitleComposable(CampaignsViewState $state, String $storeSlug, String $storeName, String $storeId, Map $navDestinations, androidx.compose.foundation.layout.PaddingValues $contentPadding, Function1 $onCampaignClick, int $$changed) {
        this.$state = $state;
        this.$storeSlug = $storeSlug;
        this.$storeName = $storeName;
        this.$storeId = $storeId;
        this.$navDestinations = $navDestinations;
        this.$contentPadding = $contentPadding;
        this.$onCampaignClick = $onCampaignClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The captured flags are passed with bit 0 set, e.g. 4 becomes 5 and 5 stays 5. The
        // argument order must match the parameter order of CampaignsHorizontalList.
        CampaignsHorizontalListKtKt.CampaignsHorizontalList(this.$state, this.$storeSlug, this.$storeName, this.$storeId, this.$navDestinations, this.$contentPadding, this.$onCampaignClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback for the campaigns content. Invoking it with a composer calls
 * CampaignsScreenKt.CampaignsContent again with the six captured arguments, so the same state,
 * title, enabled flag and three callbacks are drawn on each rerun.
 */
package app.campaign.ui;

import androidx.compose.runtime.a_2;
import campaigns.data.CampaignsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.p2_2;

public final class CampaignSectionComposable implements Function2 {
    public final CampaignsViewState $state;
    public final String $title;
    public final boolean $enabled;
    public final Function1 $onClickCampaign;
    public final Function1 $onLongClickCampaign;
    public final Function1 $onAction;
    public final int $$changed;

    public CampaignSectionComposable(CampaignsViewState $state, String $title, boolean $enabled, Function1 $onClickCampaign, Function1 $onLongClickCampaign, Function1 $onAction, int $$changed) {
        this.$state = $state;
        this.$title = $title;
        this.$enabled = $enabled;
        this.$onClickCampaign = $onClickCampaign;
        this.$onLongClickCampaign = $onLongClickCampaign;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a_2 $composer = (a_2) composer;
        // The captured flags get bit 0 set before going through p2_2.a, e.g. a captured 6 is
        // passed on as 7, and 7 stays 7.
        CampaignsScreenKt.CampaignsContent(this.$state, this.$title, this.$enabled, this.$onClickCampaign, this.$onLongClickCampaign, this.$onAction, $composer, p2_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Click callback that reports a campaign being opened. Invoking it sends
 * CampaignDetailAction.OpenCampaign to the captured handler, with the campaign, its list position
 * and the "campaign_horizontal_list" source tag.
 */
package app.campaign.ui;

import app.stores.screens.CampaignDetailAction;
import app.ui.lazylist.UiEvent;
import campaign.mapper.Campaign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignHorizontalListNavigation implements Function0 {
    public final Function1<UiEvent, Unit> $onAction;
    public final Campaign $campaign;
    public final int $index;

    public CampaignHorizontalListNavigation(Function1<? super UiEvent, Unit> $onAction, Campaign $campaign, int $index) {
        this.$onAction = (Function1<UiEvent, Unit>) $onAction;
        this.$campaign = $campaign;
        this.$index = $index;
    }

    @Override
    public final Object invoke() {
        // The int position is boxed into an Integer before being passed, e.g. index 3 is sent as
        // Integer 3.
        final Integer num = $index;
        this.$onAction.invoke(new CampaignDetailAction.OpenCampaign(this.$campaign, num, "campaign_horizontal_list"));
        return Unit.INSTANCE;
    }
}

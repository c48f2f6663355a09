/*
 * Click callback for a campaign in the list with products. Invoking it sends
 * CampaignDetailAction.OpenCampaign to the handler, with the captured campaign, its index boxed as
 * an Integer and the "campaign_with_products_list" source tag.
 */
package app.campaign.ui;

import app.stores.screens.CampaignDetailAction;
import app.ui.lazylist.UiEvent;
import campaign.mapper.Campaign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignWithProductsListNavigation implements Function0 {
    public final Function1<UiEvent, Unit> $onAction;
    public final Campaign $campaign;
    public final int $index;

    public CampaignWithProductsListNavigation(Function1<? super UiEvent, Unit> $onAction, Campaign $campaign, int $index) {
        this.$onAction = (Function1<UiEvent, Unit>) $onAction;
        this.$campaign = $campaign;
        this.$index = $index;
    }

    @Override
    public final Object invoke() {
        final Integer num = $index;
        // The payload matches CampaignWithProductsListClick exactly, so the handler cannot tell
        // which of the two classes sent it.
        this.$onAction.invoke(new CampaignDetailAction.OpenCampaign(this.$campaign, num, "campaign_with_products_list"));
        return Unit.INSTANCE;
    }
}

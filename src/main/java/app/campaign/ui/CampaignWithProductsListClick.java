/*
 * Click callback for a campaign in the list with products. Invoking it sends
 * CampaignDetailAction.OpenCampaign to the handler, with the captured campaign, its boxed index
 * and the "campaign_with_products_list" source tag.
 */
package app.campaign.ui;

import app.stores.screens.CampaignDetailAction;
import app.ui.lazylist.UiEvent;
import campaign.mapper.Campaign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignWithProductsListClick implements Function0 {
    public final Function1<UiEvent, Unit> $onAction;
    public final Campaign $campaign;
    public final int $index;

    public CampaignWithProductsListClick(Function1<? super UiEvent, Unit> $onAction, Campaign $campaign, int $index) {
        this.$onAction = (Function1<UiEvent, Unit>) $onAction;
        this.$campaign = $campaign;
        this.$index = $index;
    }

    @Override
    public final Object invoke() {
        // CampaignWithProductsListNavigation sends the same action and tag, so events from either
        // class look the same to the handler.
        final Integer num = $index;
        this.$onAction.invoke(new CampaignDetailAction.OpenCampaign(this.$campaign, num, "campaign_with_products_list"));
        return Unit.INSTANCE;
    }
}

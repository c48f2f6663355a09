/*
 * Zero-argument callback that, when invoked, sends one CampaignDetailAction.OpenTopSales to the
 * captured action handler and returns Unit. The action carries the campaign code, top seller name
 * and avatar URL.
 */
package app.campaign.ui;

import app.stores.screens.CampaignDetailAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignDetailNavigation implements Function0 {
    public final Function1<CampaignDetailAction, Unit> $onAction;
    public final String $campaignCode;
    public final String $topSellerName;
    public final String $topSellerAvatarUrl;

    public CampaignDetailNavigation(String $campaignCode, String $topSellerName, String $topSellerAvatarUrl, Function1<? super CampaignDetailAction, Unit> $onAction) {
        // The wildcard handler is cast to an exact type so it can be stored in the field. A
        // handler that takes any supertype of CampaignDetailAction still accepts the action sent
        // below.
        this.$onAction = (Function1<CampaignDetailAction, Unit>) $onAction;
        this.$campaignCode = $campaignCode;
        this.$topSellerName = $topSellerName;
        this.$topSellerAvatarUrl = $topSellerAvatarUrl;
    }

    @Override
    public final Object invoke() {
        this.$onAction.invoke(new CampaignDetailAction.OpenTopSales(this.$campaignCode, this.$topSellerName, this.$topSellerAvatarUrl));
        return Unit.INSTANCE;
    }
}

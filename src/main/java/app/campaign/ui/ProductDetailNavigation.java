/*
 * Callback that, when invoked, sends CampaignDetailAction.OpenLatestProducts to the action handler
 * and returns Unit. The action carries the captured product code, name and description.
 */
package app.campaign.ui;

import app.stores.screens.CampaignDetailAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductDetailNavigation implements Function0 {
    public final Function1<CampaignDetailAction, Unit> $onAction;
    public final String $productCode;
    public final String $name;
    public final String $description;

    public ProductDetailNavigation(String $productCode, String $name, String $description, Function1<? super CampaignDetailAction, Unit> $onAction) {
        this.$onAction = (Function1<CampaignDetailAction, Unit>) $onAction;
        this.$productCode = $productCode;
        this.$name = $name;
        this.$description = $description;
    }

    @Override
    public final Object invoke() {
        // The three strings are passed in constructor order and none is checked, so null values
        // reach the action unchanged.
        this.$onAction.invoke(new CampaignDetailAction.OpenLatestProducts(this.$productCode, this.$name, this.$description));
        return Unit.INSTANCE;
    }
}

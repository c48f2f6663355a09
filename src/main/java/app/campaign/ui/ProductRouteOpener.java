/*
 * Callback that sends CampaignDetailAction.ViewAllInType for the captured title to a handler typed
 * for UiEvent, so the action is delivered as a UiEvent and Unit is returned.
 */
package app.campaign.ui;

import app.stores.screens.CampaignDetailAction;
import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductRouteOpener implements Function0 {
    public final String $title;
    public final Function1<UiEvent, Unit> $onAction;

    public ProductRouteOpener(String $title, Function1<? super UiEvent, Unit> $onAction) {
        this.$title = $title;
        this.$onAction = (Function1<UiEvent, Unit>) $onAction;
    }

    @Override
    public final Object invoke() {
        this.$onAction.invoke(new CampaignDetailAction.ViewAllInType(this.$title));
        return Unit.INSTANCE;
    }
}

/*
 * Writes TabType.CAMPAIGNS into the captured MutableState and returns Unit.INSTANCE; repeated
 * calls write the same value again.
 */
package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetCampaignsAction implements Function0 {
    public final androidx.compose.runtime.MutableState id;

    public ResetCampaignsAction(androidx.compose.runtime.MutableState id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        this.id.setValue(TabType.CAMPAIGNS);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that switches the captured tab state to LoyaltyTab.HISTORY and returns Unit; calling it
 * when that tab is already set stores the same value again.
 */
package app.loyalty.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowHistoryAction implements Function0 {
    public final MutableState selectedTab;

    public ShowHistoryAction(MutableState mutableState) {
        this.selectedTab = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.selectedTab.setValue(LoyaltyTab.HISTORY);
        return Unit.INSTANCE;
    }
}

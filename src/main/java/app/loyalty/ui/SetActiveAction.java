/*
 * Callback that switches the captured tab state to LoyaltyTab.ACTIVE and returns Unit; calling it
 * when the tab is already active stores the same value again.
 */
package app.loyalty.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetActiveAction implements Function0 {
    public final MutableState selectedTab;

    public SetActiveAction(MutableState mutableState) {
        this.selectedTab = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.selectedTab.setValue(LoyaltyTab.ACTIVE);
        return Unit.INSTANCE;
    }
}

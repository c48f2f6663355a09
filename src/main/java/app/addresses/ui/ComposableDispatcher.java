/*
 * Dispatches a Composer call by kind. Kind 0 renders AddAddressStepOneScreenKt.HintBanner from a
 * MutableState and a String, and any other kind renders NavigationKt.ScreenContent from a
 * MarketingMessageViewState and a callback. Both branches forward the Composer they receive and
 * return Unit.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import marketing.message.MarketingMessageViewState;
import app.store.ui.NavigationKt;
import state.ChangedFlagsUpdater;
import androidx.compose.runtime.MutableState;

public final class ComposableDispatcher implements Function2 {
    // Selects which of the shared bodies runs.
    public final int kind;
    /**
     * Holds the MutableState for kind 0 or the MarketingMessageViewState for any other kind;
     * second holds the String or the Function1 to match.
     */
    public final Object first;
    public final Object second;

    public ComposableDispatcher(Object first, int some, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch(this.kind) {
            case 0:

                Composer composer0 = (Composer) o;
                ((Number) o1).intValue();
                // This branch builds its mask from 7 and the other from 1, so the two calls
                // receive different flags.
                int changed_0 = ChangedFlagsUpdater.updateChangedFlags(7);
                AddAddressStepOneScreenKt.HintBanner((MutableState) this.first, (String) this.second, composer0, changed_0);
                return Unit.INSTANCE;
            case 1:
            default:

                Composer composer = (Composer) o;
                int changed = 1;
                ((Number) o1).intValue();
                changed = ChangedFlagsUpdater.updateChangedFlags(changed);
                NavigationKt.ScreenContent((MarketingMessageViewState) this.first, (Function1) this.second, composer, changed);
                return Unit.INSTANCE;
        }
    }
}

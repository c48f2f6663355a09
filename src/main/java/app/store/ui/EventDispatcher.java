/*
 * Zero-argument action chosen by kind. Kind 0 sends a search-by-type event with type 0 to a
 * callback target, and kind 1 sends meal-card settings with false. Any other kind returns the
 * value read from a ViewModelHost's source.
 */
package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lazylayout.ViewModelHost;
import app.orders.ui.CartAction;

public final class EventDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(new NavigationEvent.OpenSearchByType(0));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(new CartAction.MealCardSettings(false));
                return Unit.INSTANCE;
            default:
                // Only this branch returns something other than Unit.
                return ((ViewModelHost) this.target).source.get();
        }
    }
}

/*
 * Kind 0 treats the target as a cart view model and navigates up. Any other kind treats the target
 * as a string and returns whatever the dispatch task returns for it.
 */
package app.orders.ui;

import app.clevertap.tasks.CleverTapTask;
import app.orders.data.CartViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which of the two actions this instance performs
    public final int kind;
    public final Object target;

    public NavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                ((CartViewModel)this.target).navigateUp();
                return Unit.INSTANCE;
            default:
                return CleverTapTask.dispatch((String)this.target);
        }
    }
}

/*
 * No-argument callback that sends one fixed value to its Function1: UiEvent.Back for kind 0,
 * CartAction.OpenStoresList for kind 1, and ThemeMode.LIGHT for any other kind. Each call returns
 * Unit.
 */
package app.addresses.ui;

import app.orders.ui.CartAction;
import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings2.ThemeMode;

public final class ThemeSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ThemeSelectAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(CartAction.OpenStoresList.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 and above, and negative kinds, all fall through to the theme value.
            default:
                this.callback.invoke(ThemeMode.LIGHT);
                return Unit.INSTANCE;
        }
    }
}

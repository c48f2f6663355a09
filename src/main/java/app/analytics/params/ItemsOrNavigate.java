/*
 * Dispatches on kind: 0 returns the list payload as ("items", list), while any other kind sends
 * UiEvent.Back to a callback payload and returns Unit.
 */
package app.analytics.params;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class ItemsOrNavigate implements Function0 {
    public final int kind;
    public final Object payload;

    public ItemsOrNavigate(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 was built with a payload that is
                // not a list.
                return new Pair("items", (ArrayList) this.payload);
            }
            default: {
                ((Function1) this.payload).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}

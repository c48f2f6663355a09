package app.categories.home;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Back handler that sends UiEvent.Back.INSTANCE to onBack on every invoke and always returns Unit.
 */
public final class NavigationActionLambda implements Function0 {
    public final Function1 onBack;

    public NavigationActionLambda(Function1 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        return sendBack(this.onBack);
    }

    static Unit sendBack(Function1 onBack) {
        onBack.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}

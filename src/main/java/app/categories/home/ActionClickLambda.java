/*
 * Click handler: each invoke passes the HomeAction.OpenSearch singleton to the stored onAction
 * callback and returns Unit.
 */
package app.categories.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionClickLambda implements Function0 {
    public final Function1 onAction;

    public ActionClickLambda(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        return sendOpenSearch(this.onAction);
    }

    /**
     * The same singleton is sent on every call; a null onAction throws NullPointerException here.
     */
    static Unit sendOpenSearch(Function1 onAction) {
        onAction.invoke(HomeAction.OpenSearch.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * A single zero-argument action whose behaviour, and the type its target must have, are chosen by
 * kind.
 */
package app.store.ui;

import java.util.List;

import app.navigation.NavEvent;
import app.web.JsBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 expects a Function1 and sends it a back navigation event.
            case 0:
                ((Function1) this.target).invoke(NavEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            // Kind 1 wraps the callback in a JsBridge and pairs it with a fixed interface name.
            case 1:
                Function1 function1 = (Function1) this.target;
                return new Pair(new JsBridge(function1), "BringoJSInterface");
            // Any other kind expects a List and returns true only when it has two or more
            // elements.
            default:
                List list = (List) this.target;
                return list.size() > 1;
        }
    }
}

/*
 * Dispatches on kind: 0 reads the sign-up method from a builder's params into ("method", value),
 * and any other kind returns value() of the first list element.
 */
package app.analytics.params;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import catalog.ItemSource;

public final class MethodParam2 implements Function0 {
    public final int kind;
    public final Object payload;

    public MethodParam2(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = ((SignUpEvent.Builder) this.payload).params.getMethod();
                return new Pair("method", str);
            default:
                // An empty list throws IndexOutOfBoundsException here.
                return ((ItemSource) ((List) this.payload).get(0)).value();
        }
    }
}

/*
 * A Function0 whose invoke does nothing except return Unit.INSTANCE.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    public EmptyLambda() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

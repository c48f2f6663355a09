/*
 * Turns a StrikethroughBox into a new VisibilityStateImpl starting at that state; each call builds
 * a separate instance.
 */
package app.visibility;

import kotlin.jvm.functions.Function1;

public final class VisibilityStateFactory implements Function1 {
    @Override
    public final Object invoke(Object stateArg) {
        StrikethroughBox state = (StrikethroughBox) stateArg;
        return new VisibilityStateImpl(state);
    }
}

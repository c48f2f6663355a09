/*
 * Returns the target state of the VisibilityState it is given; the first argument must cast to
 * w1.z_2.
 */
package app.visibility;

import kotlin.jvm.functions.Function2;

public final class TargetStateSelector implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object stateArg) {
        w1.z_2 scope = (w1.z_2) scopeArg;
        return ((VisibilityState) stateArg).targetState();
    }
}

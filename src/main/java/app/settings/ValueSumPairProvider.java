/*
 * Zero-argument action chosen by mode: mode 0 sends AcceptNotifications(true) to the Function1
 * held in extra, and other modes return a Pair keyed "_valueToSum" holding extra as a Double.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.policies.screen.PolicyAction.AcceptNotifications;

public final class ValueSumPairProvider implements Function0 {
    public final int mode;
    public final Object extra;

    public ValueSumPairProvider(Object extra, int mode) {
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                ((Function1)this.extra).invoke(new AcceptNotifications(true));
                result = Unit.INSTANCE;
                break;
            default:
                Object item = this.extra;
                // A null extra becomes 0.0, and a non-null extra must be a Double or the cast
                // throws ClassCastException. Example: extra 12.5 gives Pair("_valueToSum", 12.5).
                Object value = item != null ? (Double)item : 0.0D;
                item = new Pair("_valueToSum", value);
                result = item;
                break;
        }
        return result;
    }
}

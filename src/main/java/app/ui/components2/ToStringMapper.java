/*
 * Maps any value to its String.valueOf text, so null becomes "null".
 */
package app.ui.components2;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return String.valueOf(value);
    }
}

/*
 * A no-argument function whose invoke always throws NullPointerException.
 */
package app.wrappers;

import kotlin.jvm.functions.Function0;

public final class NullThrowingFunction implements Function0 {

    @Override
    public Object invoke() {
        throw null;
    }
}

/*
 * Pairs a transform from P to T with an untyped stored value.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class LazyValue<P, T> {
    public Function1<? super P, ? extends T> transform;
    public Object value;
}

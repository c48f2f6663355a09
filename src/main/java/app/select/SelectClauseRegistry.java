/*
 * Immutable bundle of a channel with three functions: one to register a select clause, one to
 * process a result, and one for cancellation. All four are set once in the constructor.
 */
package app.select;

import app.channels.CancellationCallback;
import app.channels.Channel;
import app.functions.ComposableLambda3;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class SelectClauseRegistry<Q> {
    @NotNull
    public final Channel channel;
    @NotNull
    public final ComposableLambda3<Object, SelectClause<?>, Object, Unit> registerFn;
    public final ComposableLambda3<SelectClause<?>, Object, Object, ComposableLambda3<Throwable, Object, CoroutineContext, Unit>> onCancellation;
    @NotNull
    public final ComposableLambda3<Object, Object, Object, Object> processResult;

    public SelectClauseRegistry(@NotNull Channel channel, @NotNull ComposableLambda3 registerFn,
                                @NotNull ComposableLambda3 processResult, CancellationCallback onCancellation) {
        this.channel = channel;
        this.registerFn = registerFn;
        this.processResult = processResult;
        this.onCancellation = onCancellation;
    }
}

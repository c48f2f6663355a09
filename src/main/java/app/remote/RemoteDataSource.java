/*
 * Two fetch calls, each taking two strings and a continuation and returning an untyped Object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public interface RemoteDataSource {

    Object fetch(@NotNull String name, @NotNull String other, @NotNull ContinuationImpl continuation);

    Object fetchFlow(@NotNull String state, @NotNull String token, @NotNull kotlin.coroutines.Continuation continuation);
}

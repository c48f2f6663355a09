package app.core.errors;

import coroutines.Continuation;

import flow.EventStream;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Methods taking a Continuation return Object rather than Unit, as suspending signatures do.
 */
public interface ErrorManager {
    Object flush(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    EventStream<ErrorInfo<?>> errorFlow();

    Object report(@NotNull ErrorInfo<?> errorInfo, @NotNull Continuation<? super Unit> continuation);
}

package app.core.errors;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Methods taking a Continuation return Object rather than Unit, as suspending signatures do.
 */
public interface ErrorManager {
    Object flush(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    StateFlow<ErrorInfo<?>> errorFlow();

    Object report(@NotNull ErrorInfo<?> errorInfo, @NotNull Continuation<? super Unit> continuation);
}

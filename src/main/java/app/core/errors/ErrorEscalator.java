package app.core.errors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ErrorEscalator extends ErrorManager {
    /**
     * Takes a Continuation like report, so Kotlin sees a suspend function.
     */
    Object escalate(@NotNull ErrorInfo<?> errorInfo, @NotNull Continuation<? super Unit> continuation);
}

package app.core.errors;

import continuations.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public interface ErrorEscalator extends ErrorManager {
    /**
     * Takes a raw ErrorInfo and a ContinuationImpl, unlike report's Continuation parameter.
     */
    Object escalate(@NotNull ErrorInfo errorInfo, @NotNull ContinuationImpl continuation);
}

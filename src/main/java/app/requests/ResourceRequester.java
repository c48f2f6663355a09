package app.requests;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.pricing.ProductSearchMapContinuation;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes a continuation as its last argument and returns an untyped Object.
 */
public interface ResourceRequester {
    Object resolveProvider(@NotNull Continuation continuation);

    Object requestResource(@NotNull String resource, @NotNull ProductSearchMapContinuation continuation);

    Object fetchWithCallback(String name, String value, @NotNull SuspendLambda continuation);
}

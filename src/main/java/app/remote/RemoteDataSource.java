package app.remote;

import app.countries.phone.PhoneValidationCoroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public interface RemoteDataSource {

    /**
     * Both methods take a continuation as their last parameter and return Object.
     */
    Object fetch(@NotNull String name, @NotNull String other, @NotNull ContinuationImpl continuation);

    Object fetchFlow(@NotNull String state, @NotNull String token, @NotNull PhoneValidationCoroutine continuation);
}

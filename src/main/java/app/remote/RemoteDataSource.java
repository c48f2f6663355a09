package app.remote;

import app.countries.phone.PhoneValidationCoroutine;

import au.d_2;

import org.jetbrains.annotations.NotNull;

public interface RemoteDataSource {

    /**
     * Both methods take a continuation as their last parameter and return Object.
     */
    Object fetch(@NotNull String name, @NotNull String other, @NotNull d_2 continuation);

    Object fetchFlow(@NotNull String state, @NotNull String token, @NotNull PhoneValidationCoroutine continuation);
}

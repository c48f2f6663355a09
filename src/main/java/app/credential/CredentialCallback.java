/*
 * Two-way callback for an asynchronous call: onError takes a non-null error and onResult takes the
 * result.
 */
package app.credential;

import org.jetbrains.annotations.NotNull;

public interface CredentialCallback<R, E> {
    void onError(@NotNull E error);

    void onResult(R result);
}

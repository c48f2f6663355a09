/*
 * Suspended-call frame for the repository's token refresh. It keeps the repository, the resumed
 * value and a flags word, and on resumption it hands itself to
 * BearerTokenRepository.fetchAndRefreshToken so that call continues.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.network.auth.BearerTokenRepository", f = "BearerTokenRepository.kt", l = {25, 27}, m = "refreshBearerToken", v = 1)
public final class RefreshBearerTokenRepoContinuation extends ContinuationImpl {
    public Object result;
    public final BearerTokenRepository repository;
    public int flags;

    public RefreshBearerTokenRepoContinuation(BearerTokenRepository bearerTokenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = bearerTokenRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value is stored before the flag change and re-entry, so fetchAndRefreshToken
        // finds it already set.
        this.result = obj;
        // set the sign bit before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        return this.repository.fetchAndRefreshToken(this);
    }
}

/*
 * Suspended-call frame for the repository's token check. It keeps the repository, the resumed
 * value and a flags word, and on resumption it hands itself to BearerTokenRepository.isLoggedIn so
 * that call continues from this frame.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "ro.ixnenia.bringo.network.auth.BearerTokenRepository", f = "BearerTokenRepository.kt", l = {45, 45}, m = "isTokenValid", v = 1)
public final class IsTokenValidContinuation extends ContinuationImpl {
    public Object result;
    public final BearerTokenRepository repository;
    public int flags;

    public IsTokenValidContinuation(BearerTokenRepository bearerTokenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = bearerTokenRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value is stored first, so it is already in place when isLoggedIn re-enters.
        this.result = obj;
        // set the sign bit before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        return this.repository.isLoggedIn(this);
    }
}

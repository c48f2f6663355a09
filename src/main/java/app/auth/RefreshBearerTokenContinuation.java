/*
 * Suspended-call frame for the remote data source's token refresh. It holds the data source, a
 * BearerToken kept across the suspension in tokenInfo, the resumed value and a flags word, and on
 * resumption it re-enters refreshBearerToken with itself as the continuation.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import app.paging.BearerToken;

@DebugMetadata(c = "ro.ixnenia.bringo.network.auth.BearerTokenRemoteDataSource", f = "BearerTokenRemoteDataSource.kt", l = {23}, m = "refreshBearerToken", v = 1)
public final class RefreshBearerTokenContinuation extends ContinuationImpl {
    public Object result;
    public final BearerTokenRemoteDataSource dataSource;
    public BearerToken tokenInfo;
    public int flags;

    public RefreshBearerTokenContinuation(BearerTokenRemoteDataSource bearerTokenRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = bearerTokenRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // set the sign bit before re-entering the suspend function
        this.flags |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, not tokenInfo, so tokenInfo reaches the
        // method only through this frame.
        return this.dataSource.refreshBearerToken(null, this);
    }
}

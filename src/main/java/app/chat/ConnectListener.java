/*
 * Socket.IO listener that starts a token refresh whenever it fires. It launches a coroutine in the
 * data source's scope and returns at once, so the socket thread does not wait for the refresh to
 * finish.
 */
package app.chat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.socket.emitter.Emitter;

public final class ConnectListener implements Emitter.Listener {
    public final ChatRemoteDataSource dataSource;

    public ConnectListener(ChatRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void call(Object[] args) {
        BuildersKt.launch(this.dataSource.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RefreshTokenCoroutineKt.refreshToken(this.dataSource, continuation));
    }
}

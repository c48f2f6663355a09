/*
 * Socket.IO listener that records a disconnect in the chat debug log and changes no state.
 */
package app.chat;

import io.socket.emitter.Emitter;

public final class DisconnectListener implements Emitter.Listener {
    public final ChatRemoteDataSource dataSource;

    public DisconnectListener(ChatRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void call(Object[] args) {
        this.dataSource.logger.forTag("chat").logDebug("Socket.EVENT_DISCONNECT");
    }
}

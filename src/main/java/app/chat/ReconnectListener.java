/*
 * Socket.IO listener that joins the room currently stored on the data source again each time it
 * fires.
 */
package app.chat;

import io.socket.emitter.Emitter;

public final class ReconnectListener implements Emitter.Listener {
    public final ChatRemoteDataSource dataSource;

    public ReconnectListener(ChatRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void call(Object[] args) {
        this.dataSource.joinRoom(this.dataSource.room);
    }
}

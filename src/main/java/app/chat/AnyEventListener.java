/*
 * Socket.IO listener that writes the first argument it receives to the chat debug log and changes
 * no state.
 */
package app.chat;


import io.socket.emitter.Emitter;

public final class AnyEventListener implements Emitter.Listener {
    public final ChatRemoteDataSource dataSource;

    public AnyEventListener(ChatRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void call(Object[] args) {
        this.dataSource.logger.forTag("chat").logDebug("Any triggered for: " + args[0]);
    }
}

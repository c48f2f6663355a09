/*
 * Socket.IO acknowledgement callback for one emit: when the server acknowledges, it logs the emit
 * key under the chat tag and stops tracking that key as pending.
 */
package app.chat;

import io.socket.client.Ack;


public final class AckListener implements Ack {
    public final ChatRemoteDataSource dataSource;
    public final String emitKey;

    public AckListener(ChatRemoteDataSource chatRemoteDataSource, String emitKey) {
        this.dataSource = chatRemoteDataSource;
        this.emitKey = emitKey;
    }

    @Override
    public final void call(Object[] args) {
        this.dataSource.logger.forTag("chat").logDebug(this.emitKey + " Ack");
        // Removing the key here is what marks the emit as answered, so any emit whose key is still
        // in pendingEmits has had no acknowledgement yet.
        this.dataSource.pendingEmits.remove(this.emitKey);
    }
}

/*
 * Forwards a room join to the remote data source and returns its message flow.
 */
package app.chat

class ChatRepository(
    val chatRemoteDataSource: ChatRemoteDataSource,
) {
    fun joinRoom(order: ChatOrderBo) = chatRemoteDataSource.joinRoom(order)
}

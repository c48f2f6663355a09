package app.chat

/**
 * Reconnects with a refreshed token, then resends the last payload stored for each event. If the
 * refresh returns no data, the stored token stays unchanged.
 */
suspend fun ChatRemoteDataSource.refreshToken() {
    // get new token and update in BearerTokenRepository
    bearerTokenRepository.fetchAndRefreshToken().data?.let { accessToken ->
        bearerTokenRepository.updateToken(accessToken)
    }

    // disconnect & reconnect
    disconnectSocket()
    initSocket()
    connectSocket()

    // resend the stored events
    pendingEmits
        .filterKeys { key ->
            key.isNotBlank()
        }
        .forEach { (topic, data) ->
            emitEvent(topic, data)
        }
}

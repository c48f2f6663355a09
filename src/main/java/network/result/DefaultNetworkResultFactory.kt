package network.result

internal class DefaultNetworkResultFactory : NetworkResponseBuilder {
    override fun error(networkError: ErrorMapper<*>): NetworkResult<*> = NetworkResult.Failure(
        error = networkError
    )

    override fun success(body: Any): NetworkResult<*> = NetworkResult.Success(
        body = body
    )

    /**
     * The shared Empty object, returned for 204 responses.
     */
    override fun empty(): NetworkResult<*> = NetworkResult.Empty
}

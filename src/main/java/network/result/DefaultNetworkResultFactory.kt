/*
 * Wraps outcomes into NetworkResponse variants for NetworkResponseCall: a failure around any error
 * mapper, a success around a body, or the shared Empty object.
 */
package network.result

internal class DefaultNetworkResultFactory : NetworkResponseBuilder {
    override fun <R, E> error(networkError: ErrorMapper<*>): NetworkResponse<R, E> = NetworkResponse.Failure(
        error = networkError
    )

    override fun <R, E> success(body: R): NetworkResponse<R, E> = NetworkResponse.Success(
        body = body
    )

    override fun <R, E> empty(): NetworkResponse<R, E> = NetworkResponse.Empty
}

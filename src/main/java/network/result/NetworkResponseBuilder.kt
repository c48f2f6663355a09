package network.result

/**
 * Makes the NetworkResponse for each outcome of a call.
 */
interface NetworkResponseBuilder {
    fun <R, E> error(networkError: ErrorMapper<*>): NetworkResponse<R, E>

    fun <R, E> success(body: R): NetworkResponse<R, E>

    fun <R, E> empty(): NetworkResponse<R, E>
}

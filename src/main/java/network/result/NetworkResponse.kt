package network.result

/**
 * What a Retrofit call declared as `NetworkResponse<R, E>` gives back (NetworkResponseCallAdapter
 * makes it): the body R, nothing (HTTP 204), or a failure holding the error, whose body has type E
 * for API errors.
 */
sealed class NetworkResponse<out R, out E> {
    /** The body; null for Empty. Reading it on a Failure throws a [NetworkException]. */
    abstract val data: R?

    data class Success<out R>(val body: R) : NetworkResponse<R, Nothing>() {
        override val data: R
            get() = body
    }

    data object Empty : NetworkResponse<Nothing, Nothing>() {
        override val data: Nothing?
            get() = null
    }

    data class Failure(val error: ErrorMapper<*>) : NetworkResponse<Nothing, Nothing>() {
        override val data: Nothing
            get() = throw NetworkErrorExceptionImpl(error)
    }
}

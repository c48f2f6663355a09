package network.result

/**
 * Thrown when the body of a failed NetworkResponse is read; carries the failure.
 */
abstract class NetworkException : Exception() {
    abstract fun getTheError(): Any
}

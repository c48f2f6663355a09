/*
 * Wraps an ErrorMapper so it can travel as a NetworkException; getTheError hands back the wrapped
 * mapper, and equality, hashing and text all defer to it.
 */
package network.result

internal class NetworkErrorExceptionImpl(
    val networkError: ErrorMapper<*>
) : NetworkException() {

    override fun getTheError(): Any = networkError

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkErrorExceptionImpl) return false
        if (networkError != other.networkError) return false
        return true
    }

    override fun hashCode(): Int {
        return networkError.hashCode()
    }

    override fun toString(): String {
        return "NetworkErrorExceptionImpl(networkError=$networkError)"
    }
}

package network.result

import java.io.IOException

/**
 * Makes the error for each way a call can fail.
 */
interface NetworkErrorBuilder {
    /** The server answered with an error status and a body. */
    fun createApiError(code: Int, body: Any): ErrorMapper<*>

    /** The connection failed (timeout, no network, ...). */
    fun createIoError(error: IOException): ErrorMapper<*>

    /** Anything else; [error] may be null, e.g. for a success without a body. */
    fun createUnknownError(error: Throwable?): ErrorMapper<*>
}

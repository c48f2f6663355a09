/*
 * Builds each kind of NetworkError from the raw inputs that NetworkResponseCall collects: an HTTP
 * code with a converted error body, an IOException, or an optional throwable.
 */
package network.result

import java.io.IOException

internal class DefaultNetworkErrorBuilder : NetworkErrorBuilder {

    override fun createApiError(code: Int, body: Any): NetworkError<*> = NetworkError.ApiError(
        body = body,
        code = code
    )

    override fun createIoError(error: IOException): NetworkError<*> = NetworkError.IoError(
        error = error
    )

    override fun createUnknownError(error: Throwable?): NetworkError<*> = NetworkError.UnknownError(
        cause = error
    )
}

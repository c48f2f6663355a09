/*
 * Runs a remote request and passes its data, possibly null, through the mapper into a success
 * Result. Any thrown failure except cancellation becomes an error Result. A NetworkException whose
 * error is an ErrorMapper gets to build that Result itself; otherwise the exception's cause and
 * message are wrapped. Each such failure is logged before returning.
 */
package app.paging

import app.core.errors.ErrorInfo
import app.logging2.Logger2
import app.resource.Result
import app.resource.toThrowable
import kotlin.coroutines.cancellation.CancellationException
import network.result.ErrorMapper
import network.result.NetworkError
import network.result.NetworkException
import network.result.NetworkResponse

class NetworkRequestExecutorImpl(val logger: Logger2) : NetworkRequestExecutor {

    override suspend fun <R, T, E> execute(
        remoteRequest: suspend () -> NetworkResponse<R, E>,
        mapper: suspend (R?) -> T,
    ): Result<T> {
        return try {
            val response = remoteRequest()
            Result.success(mapper(response.data))
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // turned into an error Result by the Throwable branch below.
            throw ex
        } catch (ex: Throwable) {
            // A network error that knows how to map itself gets the chance to do so
            val error = (ex as? NetworkException)?.let { networkException ->
                val body = (networkException.getTheError() as? NetworkError.ApiError<*>)?.body
                (networkException.getTheError() as? ErrorMapper<*>)?.toResult(
                    Result.error(
                        ErrorInfo.Wrapped(
                            cause = body
                                ?: ex.cause, message = ex.message
                        )
                    )
                )
            } ?: Result.error(ErrorInfo.Wrapped(cause = ex.cause, message = ex.message))
            logger.logFailure(ex, "NetworkRequestExecutor exception: %s", error.toThrowable())
            // Only the error info of the chosen Result is kept, rebuilt as a Result of the
            // caller's type T.
            Result.error(error.error)
        }
    }
}

package app.paging

import app.resource.Result
import network.result.NetworkResponse

/**
 * Runs one server call and maps its body, turning every failure into an error Result.
 */
interface NetworkRequestExecutor {
    suspend fun <R, T, E> execute(
        remoteRequest: suspend () -> NetworkResponse<R, E>,
        mapper: suspend (R?) -> T,
    ): Result<T>

    suspend operator fun <R, T, E> invoke(
        remoteRequest: suspend () -> NetworkResponse<R, E>,
        mapper: suspend (R?) -> T,
    ): Result<T> = execute(remoteRequest, mapper)
}

/*
 * Base for use cases that return a Result, offering a direct call, a call that reduces the payload
 * to Unit, and a flow form. invokeFlow runs executeSync under a timeout, emitting loading first
 * and turning a timeout or any thrown error into an error Result.
 */
package app.usecase

import app.core.errors.ErrorInfo
import app.resource.Result
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

abstract class UseCase2<P> {

    // Subclasses implement one of the two; each runs the other.
    open suspend fun execute(params: P): Result<Any?> = doWork(params)

    open suspend fun doWork(params: P): Result<Any?> = execute(params)

    fun invokeFlow(params: P): Flow<Result<Unit>> = invokeFlow(this, params)

    suspend fun executeSync(params: P): Result<Unit> {
        val result = execute(params)
        // An error keeps its ErrorInfo; any other result becomes a success carrying Unit.
        return when {
            result is Result.ResultError -> Result.error(result.error)
            else -> Result.AddressResultSuccess(
                data = Unit
            )
        }
    }

    companion object {
        val TIMEOUT_MILLIS =
            TimeUnit.MINUTES.toMillis(5)

        fun <P> invokeFlow(
            useCase: UseCase2<P>,
            params: P
        ): Flow<Result<Unit>> {
            return flow {
                try {
                    // Emit suspends until the collector takes the value, so slow collection also
                    // counts toward the timeout.
                    withTimeout(TIMEOUT_MILLIS) {
                        emit(Result.loading(null))
                        emit(useCase.executeSync(params))
                    }
                } catch (e: TimeoutCancellationException) {
                    emit(
                        Result.error(
                            ErrorInfo.Message(
                                message = e.message
                            )
                        )
                    )
                }
            }.catch { throwable ->
                emit(
                    Result.error(
                        ErrorInfo.Message(
                            message = throwable.message
                        )
                    )
                )
            }
        }
    }
}

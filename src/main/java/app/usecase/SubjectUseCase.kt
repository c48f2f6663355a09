/*
 * Turns submitted params into a stream of results, rebuilding the result flow only when the params
 * differ from the previous ones.
 */
package app.usecase

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

abstract class SubjectUseCase<P, T> {

    /**
     * Replay lets new collectors of resultFlow start from the latest params, and the extra slot
     * with DROP_OLDEST keeps tryEmit from failing.
     */
    val paramsFlow = MutableSharedFlow<P>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun submit(params: P) {
        paramsFlow.tryEmit(params)
    }

    abstract fun buildFlow(params: P): Flow<T>

    val resultFlow: Flow<T> =
        paramsFlow
            .distinctUntilChanged()
            .flatMapLatest { params ->
                buildFlow(params)
            }
            .distinctUntilChanged()
}

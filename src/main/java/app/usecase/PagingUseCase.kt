package app.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A paged list: each call with new params starts a new pager, and [pagingFlow] gives the pages of
 * the latest one.
 */
abstract class PagingUseCase<P, T : Any> {

    private val paramsFlow = MutableSharedFlow<P>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    abstract fun createPagingFlow(params: P): Flow<PagingData<T>>

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<T>> = paramsFlow.flatMapLatest { createPagingFlow(it) }

    operator fun invoke(params: P) {
        paramsFlow.tryEmit(params)
    }
}

package flowext

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * Runs [transform] for each event of [events]; a new event cancels the transform of the previous
 * one if it is still running, so only the latest event is carried through.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> transformLatestEvents(
    events: Flow<T>,
    transform: suspend FlowCollector<R>.(T) -> Unit,
): Flow<R> = events.transformLatest(transform)

package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Each value of this flow turned into the value [transform] gives for it. */
fun <T, R> Flow<T>.transformWith(transform: suspend (T) -> R): Flow<R> = map { transform(it) }

package flow

import kotlinx.coroutines.flow.Flow

/** Combines the latest values of nine flows through transform. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine<Any?, R>(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9) { args ->
    transform(args[0] as T1, args[1] as T2, args[2] as T3, args[3] as T4, args[4] as T5, args[5] as T6, args[6] as T7, args[7] as T8, args[8] as T9)
}

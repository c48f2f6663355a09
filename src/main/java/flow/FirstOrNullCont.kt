/*
 * Returns the first value a flow emits, or null when it emits none. A WhileCollector that accepts
 * every value stores the first one and aborts, and that abort is swallowed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class FirstOrNullCont<T>(private val flow: Flow<T>) {
    suspend fun firstOrNull(): T? {
        val ref = Ref.ObjectRef<T>()

        try {
            flow.collect(WhileCollector(
                action = { true },
                ref = ref
            ))
        } catch (e: AbortFlowException) {
            //ignore
        }

        return ref.element
    }

}

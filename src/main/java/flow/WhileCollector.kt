/*
 * Stops a flow at the first value its action accepts, storing that value in ref and throwing
 * AbortFlowException, which FirstOrNullCont catches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class WhileCollector<T>(
    private val action: suspend (T) -> Boolean,
    private val ref: Ref.ObjectRef<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (action(value)) {
            ref.element = value
            throw AbortFlowException(this)
        }
    }
}

/*
 * Flow collector that forwards each emitted value, cast to a list of chat messages, to a wrapped
 * collector. If the delegate suspends, it passes the suspend marker back so its own caller
 * suspends too; otherwise it reports completion with Unit.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.Unit;

public final class MessageListCollector<T> implements FlowCollector {
    public final FlowCollector<List<ChatMessageBo>> delegate;

    public MessageListCollector(FlowCollector<? super List<ChatMessageBo>> flowCollector) {
        this.delegate = (FlowCollector<List<ChatMessageBo>>) (FlowCollector) flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.delegate.emit((List) obj, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

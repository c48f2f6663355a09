package app.chat

import app.core.errors.ErrorManager
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChatViewModel.messagesFlow(collector: FlowCollector<List<ChatMessageBo>>, errorManager: ErrorManager) {
    // Emits an empty list first, so collectors show no messages before any order arrives.
    collector.emit(emptyList())
    orderFlow.collect(MessagesFlowCollector(this, errorManager, collector))
}

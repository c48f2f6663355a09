/*
 * Emits an empty list first, then streams each order's room messages into the collector.
 */
package app.chat

import app.core.errors.ErrorManager2
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChatViewModel.messagesFlow(collector: FlowCollector<List<ChatMessageBo>>, errorManager: ErrorManager2) {
    collector.emit(emptyList())
    orderFlow.collect(MessagesFlowCollector(this, errorManager, collector))
}

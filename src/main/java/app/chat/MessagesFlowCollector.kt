/*
 * For each non-null order, joins its chat room and passes the room's message list into the given
 * collector. extractData unwraps that list, using an empty list as default, the view model's
 * loading state and the error manager. Null orders are skipped.
 */
package app.chat

import app.core.errors.ErrorManager2
import app.resource.extractData
import kotlinx.coroutines.flow.FlowCollector

class MessagesFlowCollector(
    private val viewModel: ChatViewModel,
    private val errorManager: ErrorManager2,
    private val collector: FlowCollector<List<ChatMessageBo>>
) : FlowCollector<ChatOrderBo?> {
    override suspend fun emit(value: ChatOrderBo?) {
        value?.let { order ->
            viewModel.chatRepository.joinRoom(order)
                .extractData(
                    emptyList(),
                    viewModel.loadingState,
                    errorManager
                )
                .collect(collector)
        }
    }
}

package app.di2

import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationEvent

// Hands each navigation event on as it is (HandleNavigation runs it through transformLatestEvents)
class NavigationEventTransform : suspend (FlowCollector<NavigationEvent>, NavigationEvent) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NavigationEvent>, event: NavigationEvent) {
        collector.emit(event)
    }
}

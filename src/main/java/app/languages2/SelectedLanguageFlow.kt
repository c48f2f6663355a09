/*
 * Wraps a flow of possibly absent languages so collectors always receive a language, substituting
 * the repository default for null. Each collect subscribes a wrapping collector to the source, so
 * values pass through one at a time and in order.
 */
package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedLanguageFlow(
    private val source: Flow<LanguagesDataSource?>,
    private val repository: LanguagesRepository
) : Flow<LanguagesDataSource> {

    override suspend fun collect(collector: FlowCollector<LanguagesDataSource>) {
        source.collect(SelectedLanguageCollector(collector, repository))
    }

    private class SelectedLanguageCollector(
        private val collector: FlowCollector<LanguagesDataSource>,
        private val repository: LanguagesRepository
    ) : FlowCollector<LanguagesDataSource?> {

        override suspend fun emit(value: LanguagesDataSource?) {
            collector.emit(
                value ?: LanguagesRepository.defaultLanguage(repository)
            )
        }
    }
}

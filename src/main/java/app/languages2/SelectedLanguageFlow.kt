package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedLanguageFlow(
    private val source: Flow<Language?>,
    private val repository: LanguagesRepository
) : Flow<Language> {

    override suspend fun collect(collector: FlowCollector<Language>) {
        source.collect(SelectedLanguageCollector(collector, repository))
    }

    private class SelectedLanguageCollector(
        private val collector: FlowCollector<Language>,
        private val repository: LanguagesRepository
    ) : FlowCollector<Language?> {

        override suspend fun emit(value: Language?) {
            // A null from the source becomes the default language, so every upstream emission
            // reaches the collector as a non-null value.
            collector.emit(
                value ?: LanguagesRepository.defaultLanguage(repository)
            )
        }
    }
}

/*
 * Turns a flow of language lists into a flow of single languages, choosing one language for each
 * emitted list. Each collect call wraps the caller's collector and subscribes it to the source, so
 * nothing runs until collection starts.
 */
package app.languages2

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentLanguageFlow(
    private val source: ObservedLanguagesFlow,
    private val repository: LanguagesRepository,
    private val locale: Locale
) : Flow<LanguagesDataSource> {

    override suspend fun collect(collector: FlowCollector<LanguagesDataSource>) {
        source.collect(CurrentLanguageCollector(collector, repository, locale))
    }

    private class CurrentLanguageCollector(
        private val collector: FlowCollector<LanguagesDataSource>,
        private val repository: LanguagesRepository,
        private val locale: Locale
    ) : FlowCollector<List<LanguagesDataSource>> {

        override suspend fun emit(value: List<LanguagesDataSource>) {
            // The fallback order is an exact locale match, then the selected entry, then the first
            // entry. An empty list yields the repository default.
            val selected = value.find { it.locale == locale }
                ?: value.find(LanguagesDataSource::isSelected)
                ?: value.firstOrNull()
                ?: LanguagesRepository.defaultLanguage(repository)

            collector.emit(
                selected
            )
        }
    }
}

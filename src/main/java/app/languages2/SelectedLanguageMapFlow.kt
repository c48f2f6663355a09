/*
 * Converts each language record from the source into an entry, one output per input and in the
 * same order. Collecting wraps the caller's collector in a mapping collector, so the conversion
 * runs lazily inside the source's own collection.
 */
package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.languages.LanguageBoProto

class SelectedLanguageMapFlow(
    private val source: Flow<LanguageBoProto>,
) : Flow<LanguagesDataSource> {

    override suspend fun collect(collector: FlowCollector<LanguagesDataSource>) {
        val downstream = SelectedLanguageMapCollector(collector)
        source.collect(downstream)
    }

    class SelectedLanguageMapCollector(
        private val downstream: FlowCollector<LanguagesDataSource>,
    ) : FlowCollector<LanguageBoProto> {

        override suspend fun emit(value: LanguageBoProto) {
            // All four fields are copied unchanged, including the selected flag.
            val mappedValue =
                LanguageBoImpl(
                    languageIsoCode = value.languageIsoCode,
                    countryIsoCode = value.countryIsoCode,
                    apiLanguage = value.apiLanguage,
                    selected = value.selected,
                )
            downstream.emit(mappedValue)
        }
    }
}

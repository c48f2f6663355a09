/*
 * Adapts a flow of stored language snapshots into a flow of lists of entries. Collecting it
 * collects the source through a wrapping collector, so each snapshot becomes exactly one emitted
 * list, in the same order and with nothing buffered.
 */
package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.languages.LanguagesProto

class ObservedLanguagesFlow(
    private val source: Flow<LanguagesProto>,
) : Flow<List<LanguagesDataSource>> {

    override suspend fun collect(collector: FlowCollector<List<LanguagesDataSource>>) {
        val downstream = LanguagesMapCollector(collector)
        source.collect(downstream)
    }

    class LanguagesMapCollector(
        private val downstream: FlowCollector<List<LanguagesDataSource>>,
    ) : FlowCollector<LanguagesProto> {

        override suspend fun emit(value: LanguagesProto) {
            // Fields are copied one to one; a snapshot with no languages emits an empty list.
            val mappedList = value.languagesList.map { element ->
                LanguageBoImpl(
                    languageIsoCode = element.languageIsoCode,
                    countryIsoCode = element.countryIsoCode,
                    apiLanguage = element.apiLanguage,
                    selected = element.selected,
                )
            }

            downstream.emit(mappedList)
        }
    }
}

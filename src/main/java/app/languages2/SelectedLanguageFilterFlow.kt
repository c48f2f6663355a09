/*
 * Passes through only the language records whose selected flag is set and drops the rest without
 * buffering. Collection is driven by the wrapped source, one record at a time.
 */
package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.languages.LanguageBoProto

class SelectedLanguageFilterFlow(
    private val source: Flow<LanguageBoProto>,
) : Flow<LanguageBoProto> {
    override suspend fun collect(collector: FlowCollector<LanguageBoProto>) {
        val downstream = SelectedLanguageFilterCollector(collector)
        source.collect(downstream)
    }

    class SelectedLanguageFilterCollector(
        private val downstream: FlowCollector<LanguageBoProto>,
    ) : FlowCollector<LanguageBoProto> {

        override suspend fun emit(value: LanguageBoProto) {
            // Unselected records are skipped without any signal downstream.
            if (value.selected) {
                downstream.emit(value)
            }
        }
    }
}

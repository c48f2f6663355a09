/*
 * Emits exactly one value: the first selected stored entry, or null when no entry is selected.
 */
package app.languages2

import kotlinx.coroutines.flow.FlowCollector

class SelectedLanguageLambda(private val repository: LanguagesLocalDataSource) {

    suspend operator fun invoke(collector: FlowCollector<LanguagesDataSource?>) {
        collector.emit(repository.findSelectedItem())
    }
}

/*
 * Collects filters pushed through the FilterSink extension, keeping first-insertion order and
 * skipping ones the set already holds.
 */
package app.filter

import androidx.datastore.preferences.protobuf.o_2
import app.model.FilterDefinition

class FilterHolder(val filters: LinkedHashSet<FilterDefinition.Filter> = LinkedHashSet()) : o_2(0), FilterSink {

    override fun FilterDefinition.Filter.addFilter() {
        filters.add(this)
    }
}

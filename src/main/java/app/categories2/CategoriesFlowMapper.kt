/*
 * Wraps an upstream flow of category lists and, for each list it emits, splits it into promoted
 * and normal groups sorted by name, then emits that pair downstream.
 */
package app.categories2

import categories.CategoryBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoriesFlowMapper(
  private val upstream: Flow<List<CategoryBo>>,
) : Flow<CategorizedBoLists> {
  private class CategoriesPartitionCollector(
    private val collector: FlowCollector<CategorizedBoLists>,
  ) : FlowCollector<List<CategoryBo>> {
    override suspend fun emit(value: List<CategoryBo>) {
      // A missing group yields null rather than an empty list
      val grouped = value
        .groupBy { it.isPromoted }
        .mapValues { (_, categories) -> categories.sortedBy { it.name } }
      val lists = CategorizedBoLists(
        promoted = grouped[true],
        normal = grouped[false],
      )
      collector.emit(lists)
    }
  }

  override suspend fun collect(collector: FlowCollector<CategorizedBoLists>) {
    // Each collect call subscribes to the upstream again with a fresh partition collector, so
    // nothing is shared between collectors.
    upstream.collect(CategoriesPartitionCollector(collector))
  }
}

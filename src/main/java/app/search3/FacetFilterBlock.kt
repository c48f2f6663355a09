/*
 * Two function objects turn FacetParams into search facet filters. FacetFilterBlock adds an
 * enabled flag, plus store and vendor filters when present, to a GroupHolder. FacetFiltersBlock
 * runs it on a fresh holder and wraps the collected filters in one AND facet group on the
 * FilterHolder.
 */
package app.search3

import app.filter.FilterHolder
import app.filter.GroupHolder
import app.filter.model.SearchFilter
import app.filter.model.SearchFilterGroup
import com.algolia.search.model.Attribute

internal class FacetFilterBlock(val params: SearchRefinements.FacetParams) : (GroupHolder) -> Unit {

    override fun invoke(groupHolder: GroupHolder) {
        groupHolder.addFilter(SearchFilter.Facet(Attribute("enabled"), SearchFilter.Facet.Value.Flag()))
        val vendorName = params.vendorName
        // A zero or negative store id adds no store filter.
        if (params.storeId.toLong() > 0)
            groupHolder.addFilter(
                SearchFilter.Facet(Attribute("stores.id"), SearchFilter.Facet.Value.Number(params.storeId))
            )

        // A null or empty vendor name adds no vendor filter.
        if (vendorName?.isNotEmpty() == true) {
            groupHolder.addFilter(SearchFilter.Facet(Attribute("vendor.name"), SearchFilter.Facet.Value.Text(vendorName)))
        }
    }
}

internal class FacetFiltersBlock(val params: SearchRefinements.FacetParams) : (FilterHolder) -> Unit {

    override fun invoke(filterHolder: FilterHolder) {
        val block = FacetFilterBlock(params)
        val groupHolder = GroupHolder(null)
        block.invoke(groupHolder)
        val group: SearchFilterGroup.And = SearchFilterGroup.And.Facets(groupHolder.filters)
        // Only non-empty groups are added to the facet filters
        if (group.filters.isNotEmpty()) {
            filterHolder.groups.add(group)
        }
    }
}

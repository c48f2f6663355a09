/*
 * Lazy-list content that emits one item per company in the view state, with item types from
 * ItemTypeLookup and each card drawn by CompanyCardRenderer.
 */
package app.companies.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.companies.CompaniesListViewState
import ro.ixnenia.bringo.companies.data.CompanyBoImpl

internal class CompanyListContent(
    private val onItemClick: (CompanyBoImpl) -> Unit,
    private val companies: CompaniesListViewState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // The list is read once per call, so the count, the type lookup and the renderer all work
        // from the same list.
        val list = companies.companyList
        val size = list.size
        val typeLookup = ItemTypeLookup(list)
        val cardRenderer = CompanyCardRenderer(list, onItemClick)
        // A null key makes the lazy list key items by position, so reordering companies does not
        // keep per-item state with its company.
        lazyList.items(size, null, typeLookup, composableLambdaInstance(802480018, true, cardRenderer))
    }
}

/*
 * Fills a lazy list with one header item drawn by CompanyAddItemContent, then one
 * CompanyItemContentById row per entry in state.companyList, giving every item the same onAction
 * callback.
 */
package app.companies.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.companies.CompaniesListViewState
import app.ui.lazylist.UiEvent

class CompanyListBuilder(
    private val onAction: (UiEvent) -> Unit,
    private val state: CompaniesListViewState
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Header item above the company rows
        scope.item {
            CompanyAddItemContent(onAction)
        }

        // One row per company
        val list = state.companyList
        // An empty companyList leaves only the header item.
        scope.items(list) { company ->
            CompanyItemContentById(
                c = company,
                onAction = onAction
            )
        }
    }
}

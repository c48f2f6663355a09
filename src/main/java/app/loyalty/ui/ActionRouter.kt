/*
 * Handles one call by mode. Mode 0 takes a benefits-screen UiEvent and does one of three things:
 * it navigates to the add-voucher route, stores an ItemBuy destination in the payload state, or
 * passes the event to the view model. Any other mode prepares a search Query from an optional user
 * id and the filter params, and turns the FiltersBlock output into nested filter lists.
 */
package app.loyalty.ui

import com.algolia.search.model.insights.UserToken
import com.algolia.search.model.search.Query
import app.ui.lazylist.UiEvent
import app.loyalty.BenefitsViewModel
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl
import search.FiltersBlock
import search.SearchQuery

class ActionRouter(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val viewModel = target as BenefitsViewModel
                val state = payload as n1.u1_2<Any?>
                val event = param as UiEvent
                // This is an equality check, not a type check, so only that exact AddVoucher value
                // navigates.
                if (event == VoucherAction.AddVoucher) {
                    val destination = VouchersNavigationSubgraphImpl.Destinations.addVoucher.createRoute("")
                    val navOpts = NavigationOptions()
                    viewModel.navigate(destination, navOpts)
                } else if (event is Destination.ItemBuy) {
                    state.value = event
                } else {
                    viewModel.submitAction(event)
                }
            }
            else -> {
                val userId = target as Long?
                val filterParams = payload as SearchQuery.FilterParams
                val query = param as Query
                // A null userId leaves any token already set on the query as it is.
                if (userId != null) {
                    query.Q = UserToken(userId.toString())
                }
                query.b0 = true
                val filtersBlock = FiltersBlock(filterParams)
                val builder = eb.b_2(null)
                filtersBlock.invoke(builder)
                val groups = builder.a
                val andGroups = ArrayList<Any?>()
                val otherGroups = ArrayList<Any?>()
                // Groups are split by type so that the and-groups can be expanded per filter
                // below.
                for (group in groups) {
                    if (group is mb.c_2.a_2) {
                        andGroups.add(group)
                        continue
                    }
                    otherGroups.add(group)
                }
                // Every filter of an and-group becomes its own single-entry list; any other group becomes one list
                val andFilters = andGroups.flatMap { group ->
                    (group as mb.c_2).flatMap { filter -> mb.b_2.a_2.a(filter, false) }.map { listOf(it) }
                }
                val otherFilters = otherGroups.map { group ->
                    (group as mb.c_2).flatMap { filter -> mb.b_2.a_2.a(filter, false) }
                }
                // Lists from the other groups come first, then the single-filter lists. For
                // example, if each filter converts to one entry, a group with A,B plus an
                // and-group with C,D gives [[A,B],[C],[D]].
                query.e = otherFilters + andFilters
                query.u = 10
            }
        }
    }
}

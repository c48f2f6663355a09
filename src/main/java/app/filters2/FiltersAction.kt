/*
 * Defines the actions the filter screen sends as UI events; SetFiltersUrl extends UiEvent
 * directly, not FiltersAction.
 */
package app.filters2

import app.filters.Filter
import app.ui.lazylist.UiEvent

sealed class FiltersAction : UiEvent() {
    data object Reset : FiltersAction()
    data object Apply : FiltersAction()
    data class SetFiltersUrl(val filtersUrl: String) : UiEvent()
    data class FilterSelectionUpdated(val filter: Filter) : FiltersAction()
    data object GetFilters : FiltersAction()
}

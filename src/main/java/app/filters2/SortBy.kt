/*
 * UI event carrying a sort's query string and display name.
 */
package app.filters2

import app.ui.lazylist.UiEvent

data class SortBy(val queryString: String, val name: String) : UiEvent()

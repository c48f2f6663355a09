/*
 * Carries a sort option's display name as a UI event.
 */
package app.filters2

import app.ui.lazylist.UiEvent

data class SortingResetAction(val sortingDisplayName: String ) : UiEvent()

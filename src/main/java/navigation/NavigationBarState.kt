package navigation

/** Whether the navigation bar (or rail) is shown for the current screen. */
class NavigationBarState(private val visible: Boolean) {
    fun isVisible(): Boolean = visible
}

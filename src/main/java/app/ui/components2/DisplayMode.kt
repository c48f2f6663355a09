package app.ui.components2

/**
 * How OptionSelector shows its list: DROPDOWN picks one item and closes the list.
 */
enum class DisplayMode {
    DROPDOWN,
}

package app.brush

/**
 * A text alignment in its boxed form, as the Java text pieces pass it to app.ui.support.Text:
 * 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
class PlaceholderBuilder(@JvmField val value: Int)

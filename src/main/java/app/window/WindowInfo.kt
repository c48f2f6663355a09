package app.window

/**
 * The window a sheet is laid out in: its size in pixels, its width and height size classes, the
 * kind of device (phones are MOBILE) and its orientation.
 */
data class WindowInfo(
    val width: Int,
    val height: Int,
    val widthSizeClass: WindowType,
    val heightSizeClass: WindowType,
    val reachability: ReachabilityInfo,
    val orientation: Orientation,
) {
    enum class WindowType { COMPACT, MEDIUM, EXPANDED }

    enum class ReachabilityInfo { MOBILE, TABLET }

    enum class Orientation { PORTRAIT, LANDSCAPE }
}

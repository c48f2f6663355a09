package app.component

/**
 * How an image fills its bounds: FILL covers them (cropping), FIT keeps the whole image visible.
 */
enum class ContentMode {
    FILL,
    FIT
}

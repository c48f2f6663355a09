/*
 * Describes tab indicator variants, each holding an observable alignment and deriving four corner
 * radii from it. The setters replace the whole TabAlignment, so setting one axis leaves the other
 * at TabAlignment's default. getCornerRadii reads the current alignment and returns all four radii
 * equal to cornerRadius. The exception is when clipped is true and the alignment points to one
 * side; then one radius becomes 0. The four object variants are singletons, so every place that
 * uses one shares its alignment state.
 */
package app.pager

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import app.density.g_2

sealed class TabIndicator {
    /**
     * Backing Compose state. Writes through the setters recompose anything that reads alignment.
     */
    val alignmentState = mutableStateOf(TabAlignment())

    /**
     * Read-only view of the same state for callers.
     */
    val alignment: State<TabAlignment> = alignmentState

    /**
     * The clipped flag is stored with the alignment and decides whether getCornerRadii zeroes a
     * radius.
     */
    fun setHorizontalAlignment(alignment: StrikethroughBox, currentWidth: Boolean) {
        alignmentState.value = TabAlignment(horizontalAlignment = alignment, clipped = currentWidth)
    }

    fun setVerticalAlignment(alignment: ProductsPromoState, currentWidth: Boolean) {
        alignmentState.value = TabAlignment(verticalAlignment = alignment, clipped = currentWidth)
    }

    abstract val shape: g_2?
    abstract val isClipped: Boolean

    /**
     * Radii come back in BadgeContent's order. Which slot becomes 0 depends on the variant and its
     * alignment.
     */
    abstract fun getCornerRadii(cornerRadius: Float): BadgeContent

    /**
     * Switches on horizontal alignment: clipped LEFT zeroes childWidth and clipped RIGHT zeroes
     * childHeight. For cornerRadius 8, clipped LEFT gives (0, 8, 8, 8).
     */
    class ShapedVerticalIndicator(override val shape: g_2) : TabIndicator() {
        override val isClipped: Boolean = true

        override fun getCornerRadii(cornerRadius: Float): BadgeContent {
            val state = alignment.value
            val currentWidth = state.clipped
            return when (state.horizontalAlignment) {
                StrikethroughBox.LEFT ->
                    BadgeContent(
                        childWidth = if (currentWidth == true) 0.dp.value else cornerRadius,
                        childHeight = cornerRadius,
                        parentWidth = cornerRadius,
                        parentHeight = cornerRadius
                    )
                StrikethroughBox.RIGHT ->
                    BadgeContent(
                        childWidth = cornerRadius,
                        childHeight = if (currentWidth == true) 0.dp.value else cornerRadius,
                        parentWidth = cornerRadius,
                        parentHeight = cornerRadius
                    )
                else -> BadgeContent(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }
    }

    /**
     * Clipped LEFT zeroes the third radius and clipped RIGHT the fourth. For cornerRadius 8,
     * clipped RIGHT gives (8, 8, 8, 0).
     */
    class ShapedHorizontalIndicator(override val shape: g_2) : TabIndicator() {
        override val isClipped = true
        override fun getCornerRadii(cornerRadius: Float): BadgeContent {
            val state = alignment.value
            val currentWidth = state.clipped
            return when (state.horizontalAlignment) {
                StrikethroughBox.LEFT ->
                    BadgeContent(
                        cornerRadius,
                        cornerRadius,
                        if (currentWidth == true) 0.dp.value else cornerRadius,
                        cornerRadius
                    )
                StrikethroughBox.RIGHT ->
                    BadgeContent(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        if (currentWidth == true) 0.dp.value else cornerRadius
                    )
                else -> BadgeContent(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }
    }

    /**
     * Switches on vertical alignment: clipped TOP zeroes the first radius and clipped BOTTOM the
     * third.
     */
    object HorizontalCornerIndicator : TabIndicator() {
        override val shape: g_2? = null
        override val isClipped: Boolean = false
        override fun getCornerRadii(cornerRadius: Float): BadgeContent {
            val state = alignment.value
            val currentWidth = state.clipped
            return when (state.verticalAlignment) {
                ProductsPromoState.TOP ->
                    BadgeContent(
                        if (currentWidth == true) 0.dp.value else cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                ProductsPromoState.BOTTOM ->
                    BadgeContent(
                        cornerRadius,
                        cornerRadius,
                        if (currentWidth == true) 0.dp.value else cornerRadius,
                        cornerRadius
                    )
                else -> BadgeContent(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }
    }

    /**
     * Clipped TOP zeroes the second radius and clipped BOTTOM the fourth. drawVerticalIndicator
     * also walks its points in reverse for this variant.
     */
    object VerticalCornerIndicator : TabIndicator() {
        override val shape: g_2? = null
        override val isClipped: Boolean = false
        override fun getCornerRadii(cornerRadius: Float): BadgeContent {
            val state = alignment.value
            val currentWidth = state.clipped
            return when (state.verticalAlignment) {
                ProductsPromoState.TOP ->
                    BadgeContent(
                        cornerRadius,
                        if (currentWidth == true) 0.dp.value else cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                ProductsPromoState.BOTTOM ->
                    BadgeContent(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        if (currentWidth == true) 0.dp.value else cornerRadius
                    )
                else -> BadgeContent(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
        }
    }

    /**
     * Ignores alignment and always returns four equal radii.
     */
    object NoIndicator : TabIndicator() {
        override val shape: g_2? = null
        override val isClipped: Boolean = false
        override fun getCornerRadii(cornerRadius: Float) =
            BadgeContent(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }
}

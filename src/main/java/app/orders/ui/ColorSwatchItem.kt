/*
 * Renders one lazy-list entry as a card, giving it a palette color chosen by cycling its index, an
 * owner flag that is true only for index 0, the shared config and the total entry count.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.cart.mapping.CartParticipantBo
import kotlin.jvm.functions.Function3

internal class ColorSwatchItem(
    private val index: Int,
    private val config: CartParticipantBo,
    private val items: List<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, `$changed`: Int) {
        val colors = OrderColors.primaryPalette
        // mod keeps the result in 0 until size even for negative input, so with five colors index
        // 7 picks color 2 and the palette repeats.
        val colorIndex = index.mod(colors.size)
        val color = colors[colorIndex]
        val isOwner = index == 0
        CartScreenKt.evreVelCard(color, isOwner, config, items.size, composer, 0)
    }
}

/*
 * Layer callback that takes alpha from a state on each run and shifts right 8 dp.
 */
package app.cart.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

class GraphicsLayerAlpha(
    private val alphaState: State<Float>,
): Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaState.value
        // Density times 8 turns 8 dp into pixels, e.g. density 2.5 gives 20 px.
        graphicsLayer.translationX = graphicsLayer.density * 8
    }
}

/*
 * On each invoke, reads layerValue and passes it to scope.p, then passes 180 to scope.c.
 */
package app.cart.ui

import androidx.compose.runtime.State
import g2.r1_2

class GraphicsLayerLambda(private val layerValue: State<Float>) : (r1_2) -> Unit {
    override fun invoke(scope: r1_2) {
        scope.p(layerValue.value)
        scope.c(180.0F)
    }
}

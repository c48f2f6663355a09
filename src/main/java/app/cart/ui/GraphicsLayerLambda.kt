package app.cart.ui

import androidx.compose.runtime.State

class GraphicsLayerLambda(private val layerValue: State<Float>) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // The State is read on every invocation, so the latest value applies.
        scope.p(layerValue.value)
        scope.c(180.0F)
    }
}

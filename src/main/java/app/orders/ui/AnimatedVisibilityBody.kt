/*
 * Produces a composable lambda with an AnimatedVisibilityScope receiver that draws
 * AnimatedVisibilityContent inside a circular Surface padded by 12 dp.
 */
package app.orders.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun animatedVisibilityBody(
    visibleState: MutableState<Boolean>,
    animatable: Animatable<Float, AnimationVector1D>,
    sheetState: State<*>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Surface(
        modifier = Modifier.padding(12.dp),
        shape = CircleShape
    ) {
        // The three states are passed through as objects and never read or written here, so this
        // wrapper does not recompose when their values change.
        AnimatedVisibilityContent(visibleState, animatable, sheetState)
    }
}

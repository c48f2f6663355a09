/*
 * Builds a modifier that does nothing unless enabled. When enabled, it records the laid-out height
 * in a remembered int state through SizeChangedCallback and adds scrolling once that height
 * reaches the threshold. The threshold arrives in density-independent units and is converted to
 * pixels on each composition. A size change writes the state, which recomposes this factory and
 * repeats the comparison with the new height.
 */
package app.pager2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import app.compose.CompositionLocals
import app.density.Density
import app.compose.LayoutCoordinatesInfo
import app.compose.LayoutModifiers
import app.compose.ScrollModifiers

/**
 * Composed modifier factory: when enabled, it tracks the content height and
 * makes the content scrollable once that height reaches [maxHeight].
 */
internal class SafeAreaModifier(
    private val maxHeight: Float,
    private val enabled: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        composer.startReplaceableGroup(-901376135)
        var result: Modifier = Modifier
        if (enabled) {
            // Remembered slots are read in a fixed order, first the height state and then the
            // callback. The order must stay the same on every composition so each read gets its
            // own slot.
            var state = composer.rememberedValue()
            if (state === Composer.Empty) {
                state = mutableIntStateOf(0)
                composer.updateRememberedValue(state)
            }
            val heightState = state as MutableIntState
            val density = composer.consume(CompositionLocals.LocalDensity) as Density
            val thresholdPx = density.toPx(maxHeight)
            val stateChanged = composer.changed(heightState)
            var callback = composer.rememberedValue()
            // The callback is rebuilt whenever the state instance changes, so it always writes
            // into the state that is being read below.
            if (stateChanged || callback === Composer.Empty) {
                callback = SizeChangedCallback(heightState)
                composer.updateRememberedValue(callback)
            }
            result = LayoutModifiers.onSizeChanged(
                    result,
                    callback as Function1<LayoutCoordinatesInfo, Unit>)
            // Example: a threshold of 528 at density 2 is 1056 px. A measured height of 1100 adds
            // scrolling, 1000 does not, and the initial value 0 never does.
            if (!(heightState.intValue < thresholdPx)) {
                result = ScrollModifiers.scroll(result, ScrollModifiers.rememberScrollState(composer), false, 14)
            }
        }
        composer.endReplaceableGroup()
        return result
    }
}

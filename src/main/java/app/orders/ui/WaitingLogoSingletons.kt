/*
 * Holds a shared composable lambda that wraps CheckoutLoaderContent, plus a step that animates a
 * logo through numbered drawables. Each call of LogoFrameLoop looks up the drawable for the
 * current counter, publishes its id, waits 33 ms and advances the counter. Callers must run it
 * repeatedly to animate.
 */
package app.orders.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.delay

object WaitingLogoSingletons {
    @JvmField
    val logoContent: ComposableLambda = composableLambdaInstance(
        key = 1542252442,
        tracked = false,
        block = CheckoutLoaderContent(),
    )

    class LogoFrameLoop(
        private val context: Context,
        private val counter: MutableState<Int>,
        private val drawableRes: MutableState<Int>,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        // Shows the current frame, waits one frame time and advances, wrapping after frame 57
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            // Example: counter 7 gives "anim_logo_00007", and counter 57 gives "anim_logo_00057".
            val resName = "anim_logo_000" + counter.value.toString().padStart(2, '0')
            // getIdentifier returns 0 when no drawable has that name, so a missing frame sets
            // drawableRes to 0.
            drawableRes.value = context.resources.getIdentifier(
                resName,
                "drawable",
                context.packageName,
            )
            delay(33L)
            counter.value = if (counter.value >= 57) 0 else counter.value + 1
        }
    }
}

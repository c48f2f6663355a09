/*
 * Suspend lambda that passes stateLayer.c, targetAlpha and the given spec to Animatable.c, with
 * itself as the continuation. invoke makes a fresh instance through create and starts it with a
 * successful Unit result. invokeSuspend then runs a two-step state machine keyed on label.
 */
package ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "androidx.compose.material.ripple.StateLayer\$handleInteraction\$1", f = "Ripple.kt", l = [480], m = "invokeSuspend")
class HandleInteractionFadeInContinuation(
    val stateLayer: StateLayer,
    val targetAlpha: Float,
    val animatable: AnimationSpec<Float>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = HandleInteractionFadeInContinuation(stateLayer, targetAlpha, animatable, completion as Continuation<Any?>)
        return c as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as HandleInteractionFadeInContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // On resume (label 1), the only work left is to rethrow any failure from the suspended
        // call and then return Unit; a label other than 0 or 1 throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val alpha: Animatable<Float, AnimationVector1D> = stateLayer.c
            val f = targetAlpha
            // Set before the call so that, if the call suspends, the later resume enters the
            // branch above instead of starting again.
            label = 1
            if (Animatable.c(alpha, f, animatable, null, this, 12) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}

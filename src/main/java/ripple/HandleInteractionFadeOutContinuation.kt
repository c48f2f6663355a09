/*
 * Suspend lambda that passes stateLayer.c, a fixed target of 0 and the given spec to Animatable.c,
 * with itself as the continuation. invoke builds a fresh copy through create and starts it with a
 * successful Unit result. invokeSuspend switches on label between the first run and the
 * resumption.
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

@DebugMetadata(c = "androidx.compose.material.ripple.StateLayer\$handleInteraction\$2", f = "Ripple.kt", l = [484], m = "invokeSuspend")
class HandleInteractionFadeOutContinuation(
    val stateLayer: StateLayer,
    val animatable: AnimationSpec<Float>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume state: 0 on first entry and 1 after Animatable.c has been started; any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = HandleInteractionFadeOutContinuation(stateLayer, animatable, completion as Continuation<Any?>)
        return c as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as HandleInteractionFadeOutContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val alpha: Animatable<Float, AnimationVector1D> = stateLayer.c
            val f = 0.0f
            // Must be set before the call, because a suspended call resumes this object, and the
            // next invokeSuspend must then skip straight to returning Unit.
            label = 1
            if (Animatable.c(alpha, f, animatable, null, this, 12) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}

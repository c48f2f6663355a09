/*
 * Frame callback for a fling animation over state. It clamps the animated value at minOffset,
 * passes the change since the last frame to state.f, adds it to offsetRef, and may call state.c
 * lookahead items ahead. The Ref fields are changed in place, so anyone holding the same refs sees
 * the results.
 */
package app.lazylayout

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import app.lazylayout.c1_2
import app.lazylayout.h_2
import app.lazylayout.y0_2
import kotlin.jvm.internal.Ref

internal class ScrollFlingAnimator(
    val state: y0_2,
    val index: Int,
    val minOffset: Float,
    val offsetRef: Ref.FloatRef,
    val scrollingRef: Ref.BooleanRef,
    val reverseDirection: Boolean,
    val threshold: Float,
    val lastIndexRef: Ref.IntRef,
    val lookahead: Int,
    val targetIndex: Int,
    val itemsRef: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(animationState: AnimationScope<Float, AnimationVector1D>) {
        if (!c1_2.c(state, index)) {
            // The sign of minOffset picks the clamp. With 300, a value of 350 becomes 300. With
            // -300, a value of -350 becomes -300, and a minOffset of 0 also takes this else
            // branch.
            if (minOffset > 0f) {
                // Do not go past the boundary.
                val target = animationState.value.coerceAtMost(minOffset)
                // offsetRef holds the value already applied, so an offsetRef of 280 and a target
                // of 300 give a delta of 20.
                val delta = target - this.offsetRef.element
                val newOffset =
                    state.f(delta)
                if (!c1_2.c(state, index) && !c1_2.b(
                        reverseDirection,
                        state,
                        index,
                        targetIndex
                    )
                ) {
                    // Any result from state.f other than the full delta cancels the animation and
                    // clears scrollingRef, without adding to offsetRef.
                    if (delta != newOffset) {
                        animationState.cancelAnimation()
                        scrollingRef.element = false
                        return
                    }
                    this.offsetRef.element += delta
                    // Going forward with threshold 100, a value of -120 cancels. In reverse, any
                    // value above 100 cancels.
                    if (if (reverseDirection) animationState.value > threshold else animationState.value < -threshold) {
                        animationState.cancelAnimation()
                    }
                    if (reverseDirection) {
                        // Needs lastIndexRef of at least 2. For example, index 10, lookahead 2 and
                        // state.b() of 5 give 5 > 2, so state.c(8, 0) runs.
                        if (lastIndexRef.element >= 2 && index - state.b() > lookahead) {
                            state.c(index - lookahead, 0)
                        }
                    } else if (lastIndexRef.element >= 2 && state.g() - index > lookahead) {
                        state.c(index + lookahead, 0)
                    }
                }
            } else {
                // Do not go past the boundary.
                val target = animationState.value.coerceAtLeast(minOffset)
                // Mirrors the positive branch with a floor clamp, and the steps after it are the
                // same.
                val delta = target - this.offsetRef.element
                val newOffset =
                    state.f(delta)
                if (!c1_2.c(state, index) && !c1_2.b(
                        reverseDirection,
                        state,
                        index,
                        targetIndex
                    )
                ) {
                    if (delta != newOffset) {
                        animationState.cancelAnimation()
                        scrollingRef.element = false
                        return
                    }
                    this.offsetRef.element += delta
                    if (if (reverseDirection) animationState.value > threshold else animationState.value < -threshold) {
                        animationState.cancelAnimation()
                    }
                    if (reverseDirection) {
                        if (lastIndexRef.element >= 2 && index - state.b() > lookahead) {
                            state.c(index - lookahead, 0)
                        }
                    } else if (lastIndexRef.element >= 2 && state.g() - index > lookahead) {
                        state.c(index + lookahead, 0)
                    }
                }
            }
        }
        // Also reached after the threshold cancel, because that path does not return.
        if (c1_2.b(
                reverseDirection,
                state,
                index,
                targetIndex
            )
        ) {
            state.c(index, targetIndex)
            scrollingRef.element = false
            animationState.cancelAnimation()
            return
        }
        if (c1_2.c(state, index)) {
            // Throwing from the callback ends the running animation with h_2, built from
            // state.e(index) and the state held in itemsRef.
            throw h_2(state.e(index), itemsRef.element)
        }
    }
}

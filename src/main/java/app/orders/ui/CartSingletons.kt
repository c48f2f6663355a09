/*
 * Holds cart UI objects that live as long as the process. RotateIconAction is a suspend function
 * object that spins an icon when loyalty points change, and composableLambda is one shared
 * ComposableLambda wrapping MealTicketsScreenContent.
 */
package app.orders.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.loyalty.OrderValuePointsInfo
import kotlinx.coroutines.CoroutineScope

object CartSingletons {
    class RotateIconAction(
        private val indexState: MutableState<Int?>,
        private val rotation: Animatable<Float, AnimationVector1D>,
        private val targetState: State<OrderValuePointsInfo?>
    ) : suspend (CoroutineScope) -> Unit {
        // Spins a full turn when the points change; backwards when they went down.
        override suspend fun invoke(scope: CoroutineScope) {
            // A null index leaves nothing to compare against, so the action returns without
            // touching the rotation.
            val currentIndex = indexState.value ?: return
            // The rotation resets before the points check, so null points still leave the icon at
            // 0. For example, index 120 with points 80 stores 80 and animates to -360.
            rotation.snapTo(0.0f)
            val points = targetState.value?.points ?: return
            if (currentIndex != points) {
                indexState.value = points
                val target = if (currentIndex > points) -360f else 360f
                rotation.animateTo(target)
            }
        }
    }

    /**
     * This is built once when the object initializes, so every reader shares this instance.
     */
    val composableLambda: ComposableLambda =
        composableLambdaInstance(-2083075522, false, MealTicketsScreenContent())
}

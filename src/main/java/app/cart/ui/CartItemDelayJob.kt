/*
 * Moves a swipe-to-dismiss state back to its resting position immediately, undoing the swipe with
 * no other effect.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.cart.ui

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

class CartItemDelayJob(
    private val dismissState: DismissState,
) {
    suspend fun invokeSuspend() {
        dismissState.snapTo(DismissValue.Default)
    }
}

@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.cart.ui

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import app.swipeable.g7_2

class CartItemDelayJob(
    private val dismissState: DismissState,
) {
    suspend fun invokeSuspend() {
        // Unlike CartItemDeleteJob, this leaves the selection unchanged.
        g7_2.b(dismissState, DismissValue.Default)
    }
}

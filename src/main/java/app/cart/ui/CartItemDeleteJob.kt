/*
 * Passes the negated selected flag to onToggle, then snaps the swipe state back to rest so the row
 * returns to place.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.cart.ui

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

class CartItemDeleteJob(
    private val onToggle: (Boolean) -> Unit,
    private val selected: Boolean,
    private val dismissState: DismissState,
) {
    suspend fun invokeSuspend() {
        onToggle(!selected)
        dismissState.snapTo(DismissValue.Default)
    }
}

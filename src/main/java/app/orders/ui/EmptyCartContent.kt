/*
 * Holds two variants: a composable info row for when there are no carts, and a snapshot apply
 * listener. The listener merges each applied change set into the observer's pending changes
 * without locking, then queues notifications on the observer's executor.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R
import snapshots.Snapshot
import snapshots.StateChangeObserver

internal sealed class EmptyCartContent {
    class General(
        private val onAction: (Boolean) -> Unit,
    ) : EmptyCartContent() {
        @Composable
        operator fun invoke() {
            // The whole padded row is the click target and always reports true to onAction.
            Row(
                modifier = Modifier
                    .clickable { onAction(true) }
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.orders_ic_info_24),
                    contentDescription = null,
                )

                Text(
                    text = stringResource(R.string.orders_empty_carts),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    class ApplyObserver(
        private val observer: StateChangeObserver,
    ) : EmptyCartContent(), (Set<Any>, Snapshot) -> Unit {
        // Queues the applied set with the pending ones and schedules notifications once drained
        override fun invoke(applied: Set<Any>, snapshot: Snapshot) {
            val pendingChanges = observer.pendingChanges
            while (true) {
                val old = pendingChanges.get()
                // Merging by shape: null pending becomes set A; a pending set A plus B becomes
                // list [A, B]; a pending list [A, B] plus C becomes [C, A, B]. Any other type goes
                // to c_2.d.
                val new: Any = when (old) {
                    null -> applied
                    is Set<*> -> listOf(old, applied)
                    is List<*> -> listOf(applied) + old
                    else -> androidx.compose.runtime.c_2.d("Unexpected notification")
                }
                // The compare-and-set is retried only while the reference still holds old; once
                // another thread swaps it, the outer loop rebuilds the merge from the new value.
                do {
                    if (pendingChanges.compareAndSet(old, new)) {
                        // Notifications are queued only when drainChanges returns true; the method
                        // returns after any successful swap.
                        if (observer.drainChanges()) {
                            observer.executor { observer.sendNotifications() }
                        }
                        return
                    }
                } while (pendingChanges.get() === old)
            }
        }
    }
}

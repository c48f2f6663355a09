/*
 * Hosts the shared-cart instructions on a padded, rounded surface and wires their close action to
 * the system back dispatcher.
 */
package app.orders.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.navigation.NavDestination

/**
 * The shared-cart instructions dialog ("carts/shared/info"): how a shared cart works, step by
 * step. Its close button leaves the dialog.
 */
@Composable
fun CartInstructionsRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The content is remembered per dispatcher, so it is rebuilt only when the dispatcher changes.
    // With no dispatcher owner the lambda does nothing, and closing then has no effect.
    val content = remember(backDispatcher) { EvreVelContent { backDispatcher?.onBackPressed() } }
    Surface(
        modifier = Modifier.padding(20.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.background,
    ) {
        content()
    }
}

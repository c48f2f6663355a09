package app.loyalty.ui2

import androidx.compose.ui.graphics.drawscope.DrawScope
import store.Store

// Draws nothing where the progress indicator would draw its stop mark
internal val NoStopIndicator: DrawScope.() -> Unit = {}

/**
 * For example, a store with id 7 gives the key "stores.id:7".
 */
internal val StoreIdKey: (Store) -> String = { store -> "stores.id:" + store.id }

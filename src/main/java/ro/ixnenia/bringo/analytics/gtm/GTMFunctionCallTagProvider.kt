/*
 * Relays each dispatched tag map to the static callback list; nothing happens while that list is
 * null.
 */
package ro.ixnenia.bringo.analytics.gtm

import listeners.CallbackList
import tags.TagListener

class GTMFunctionCallTagProvider : TagListener {
    override fun dispatch(map: MutableMap<String, Any>) {
        callbacks?.forEach { it.dispatch(map) }
    }

    companion object {
        @JvmField
        var callbacks: CallbackList? = null
    }
}

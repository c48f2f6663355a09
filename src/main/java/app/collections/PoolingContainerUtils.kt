package app.collections

import android.view.View
import androidx.core.view.allViews
import ro.ixnenia.bringo.ma.R

// Goes through this view and every view below it and notifies each view's listeners,
// in reverse order of registration.
fun View.dispatchDetach() {
    val traverser = allViews
    for (childView in traverser) {
        val listeners = childView.listenerHolder().items
        // Indices are read in reverse, so the listener registered last is notified first.
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }
}

// Returns the holder stored in the view's tag, creating and storing one on first use.
fun View.listenerHolder(): ItemList {
    // The cast throws if another kind of object is stored under this tag key; a missing tag gives
    // null.
    val current = getTag(R.id.pooling_container_listener_holder_tag) as ItemList?
    if (current != null) return current
    val list = ItemList()
    setTag(R.id.pooling_container_listener_holder_tag, list)
    return list
}

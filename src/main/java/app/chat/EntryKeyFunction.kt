package app.chat

import android.content.Intent
import app.comparators.EntryComparator

// id 0 accepts no intent; any other id maps a map entry to the key of the greatest element of its value
class EntryKeyFunction(private val id: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (id) {
            0 -> {
                // Any other value throws ClassCastException.
                value as Intent
                false
            }
            else -> {
                val entry = value as Map.Entry<*, *>
                // The entry's value must be a collection of entries. maxWith throws on an empty
                // collection.
                @Suppress("UNCHECKED_CAST")
                val key = (entry.value as Collection<Map.Entry<String?, *>>).maxWith(EntryComparator).key
                // A null key becomes the empty string.
                key ?: ""
            }
        }
    }
}

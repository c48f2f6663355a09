package app.sync

import org.json.JSONArray
import org.json.JSONObject

/**
 * Represents queued data.
 *
 * @property header Optional header; it can be null.
 * @property queue The queued items.
 */
class QueueBatch(
    val header: JSONObject?,  // Header can be null
    val queue: JSONArray
) {
    override fun toString(): String {
        // Without a header the queue renders unchanged.
        return if (header == null) {
            queue.toString()
        } else {
            val headerStr = header.toString()
            // Dropping the queue's "[" makes the header the first element, e.g. {"h":1} and [5]
            // give [{"h":1},5].
            val itemsStr = queue.toString().substring(1)
            if (queue.length() == 0) "[$headerStr]" else "[$headerStr,$itemsStr"
        }
    }
}

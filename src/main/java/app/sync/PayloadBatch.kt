package app.sync

import org.json.JSONArray
import org.json.JSONObject

class PayloadBatch(
    val header: JSONObject,
    val items: JSONArray
) {
    // Renders the header as the first element of the items array
    override fun toString(): String {
        val headerStr = header.toString()
        // Dropping the leading "[" splices the header in as the first element, e.g. {"a":1} and
        // [2,3] give [{"a":1},2,3].
        val itemsStr = items.toString().substring(1)
        return if (items.length() == 0) "[$headerStr]" else "[$headerStr,$itemsStr"
    }
}

/*
 * Turns a nested JSON field-error object into a newline-separated message for DefaultApiError.
 * Each entry under "children" is flattened recursively. Only when no child yields text are this
 * level's "errors" strings used, so deeper messages take precedence. A blank result becomes null
 * in errorBodyString.
 */
package ro.ixnenia.bringo.common.data

import org.json.JSONArray
import org.json.JSONObject
import ro.ixnenia.core.network.data.DefaultApiError

abstract class AppApiError(
    override var code: Int? = null,
    override var message: String? = null,
    var errors: JSONObject? = null
) : DefaultApiError() {

    override fun errorBodyString(): String? {
        val errorJoinString = convertFieldErrorsJsonToString(errors)
        return errorJoinString.ifBlank {
            null
        }
    }

    /**
     * Returns "" for null or empty input; e.g. {"children":{"name":{"errors":["required"]}}} gives
     * "required".
     */
    private fun convertFieldErrorsJsonToString(fieldErrorsJson: JSONObject?): String {
        if (fieldErrorsJson == null || fieldErrorsJson.length() == 0) return ""

        val errorString = StringBuilder()
        fieldErrorsJson.optJSONObject("children")?.also { jsonObject ->
            jsonObject.keys().forEachRemaining { fieldErrosKey ->
                val jsonObjectErrors = jsonObject.optJSONObject(fieldErrosKey)
                convertFieldErrorsJsonToString(jsonObjectErrors).ifBlank { null }
                    ?.let { fieldErrorString ->
                        errorString.append(if (errorString.isNotEmpty()) System.lineSeparator() else "")
                        errorString.append(fieldErrorString)
                    }

            }
        }
        if (errorString.isEmpty()) {
            fieldErrorsJson.optJSONArray("errors")?.also { jsonArray: JSONArray ->
                0.until(jsonArray.length()).forEach { index ->
                    val fieldError = jsonArray.optString(index)?.ifBlank { null }
                    if (fieldError != null) {
                        errorString.append(if (errorString.isNotEmpty()) System.lineSeparator() else "")
                        errorString.append(fieldError)
                    }
                }
            }
        }
        return errorString.toString()
    }
}

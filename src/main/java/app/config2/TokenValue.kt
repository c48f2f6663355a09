/*
 * Value type whose instances all compare equal, share one fixed hash and print as the same
 * constant string; construction checks that this string is not blank.
 */
package app.config2

import com.algolia.search.exception.EmptyStringException

class TokenValue {

    init {
        if ("YOUR_APPLICATION_ID".isBlank()) throw EmptyStringException("ApplicationID")
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is TokenValue
    }

    override fun hashCode(): Int {
        return "YOUR_APPLICATION_ID".hashCode()
    }

    override fun toString(): String {
        return "YOUR_APPLICATION_ID"
    }
}

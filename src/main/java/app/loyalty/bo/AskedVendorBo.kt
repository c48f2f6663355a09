/*
 * Holds a vendor code with an index and a next ask time, and gives it value equality by hand: two
 * instances are equal only when all three fields match.
 */
package app.loyalty.bo

class AskedVendorBo(val code: String, val index: Int, val nextAskTime: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AskedVendorBo) return false
        if (index != other.index) return false
        if (code != other.code) return false
        if (nextAskTime != other.nextAskTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from index, then folds in code and nextAskTime with multiplier 31, so equal
        // objects get equal hashes.
        var result = index
        result = 31 * result + code.hashCode()
        result = 31 * result + nextAskTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "AskedVendorBo(index=$index, code=$code, nextAskTime=$nextAskTime)"
    }
}

/*
 * Holds one dated benefit with a flag for whether its date has passed.
 */
package app.loyalty.bo

data class CardBenefit(
    val date: String,
    val id: Long,
    val name: String,
    val hasPassed: Boolean,
) {
    /**
     * Mixes id, date, name and hasPassed with factor 31, the same four fields the generated equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + date.hashCode()
        result = result * 31 + name.hashCode()
        return result * 31 + hasPassed.hashCode()
    }

    override fun toString(): String {
        return "SellableItemEventBo(id=$id, date=$date, name=$name, hasPassed=$hasPassed)"
    }
}

package loyalty

/**
 * The "creative_slot" entry of an analytics event: the slot the promotion's creative is shown in.
 * [kind] 1 is the analytics-event form, the only one in use.
 */
class PromotionCreativeSlotPair(private val value: String, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Pair("creative_slot", value)
}

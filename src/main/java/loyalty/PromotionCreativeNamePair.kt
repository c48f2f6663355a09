package loyalty

/**
 * The "creative_name" entry of an analytics event: the name of the promotion's creative. [kind] 1
 * is the analytics-event form, the only one in use.
 */
class PromotionCreativeNamePair(private val value: String, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Pair("creative_name", value)
}

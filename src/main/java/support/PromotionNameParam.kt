package support

/**
 * The "promotion_name" entry of an analytics event: the name of the promotion the item belongs to.
 * [kind] 1 is the analytics-event form, the only one in use.
 */
class PromotionNameParam(private val value: String, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Pair("promotion_name", value)
}

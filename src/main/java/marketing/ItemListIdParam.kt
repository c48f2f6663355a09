package marketing

/**
 * The "item_list_id" entry of an analytics event: the id of the list the item was picked from.
 * [kind] 1 is the analytics-event form, the only one in use.
 */
class ItemListIdParam(private val value: String, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Pair("item_list_id", value)
}

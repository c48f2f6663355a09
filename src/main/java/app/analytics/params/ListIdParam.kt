package app.analytics.params

/** The "item_list_id" entry of an analytics event: the list the item was picked from. */
class ListIdParam(private val listId: String) : Function0<Any?> {
    override fun invoke(): Any? = Pair("item_list_id", listId)
}

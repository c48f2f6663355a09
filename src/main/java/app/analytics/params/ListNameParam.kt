package app.analytics.params

/** The "item_list_name" entry of an analytics event: the name of the list the item was picked from. */
class ListNameParam(private val listName: String) : Function0<Any?> {
    override fun invoke(): Any? = Pair("item_list_name", listName)
}

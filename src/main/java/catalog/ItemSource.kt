package catalog

/** A source of an entry's value: the analytics lambdas read the first one of a list. */
fun interface ItemSource {
    fun value(): Any?
}

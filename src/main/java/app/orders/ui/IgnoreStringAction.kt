package app.orders.ui

/** No-op string callback. */
private class IgnoreStringAction : (String) -> Unit {
    /**
     * Accepts any string, including an empty one, and does nothing.
     */
    override fun invoke(value: String) = Unit
}

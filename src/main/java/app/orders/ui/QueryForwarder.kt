/*
 * Wraps each string it receives in CartAction.SetCollectNum and passes it to callback.
 */
package app.orders.ui

class QueryForwarder(val callback: (CartAction) -> Unit) : (String) -> Unit {
    override fun invoke(p0: String) {
        val component = CartAction.SetCollectNum(p0)
        callback(component)
    }
}

/*
 * Wraps each String it receives in CartAction.SetVoucher and passes it to onEvent; a non-String
 * argument throws ClassCastException.
 */
package app.orders.ui

class StringEventAdapter(
    @JvmField val onEvent: Function1<Any?, Any?>,
) : Function1<Any?, Any?>
{
    override fun invoke(o: Any?): Any? {
        val voucher = o as String
        val event = CartAction.SetVoucher(voucher)
        onEvent.invoke(event)
        return Unit
    }
}

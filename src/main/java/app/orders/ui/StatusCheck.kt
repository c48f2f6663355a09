package app.orders.ui

/**
 * Kind 0 sends [OrderAction.Close] to the callback in `object`; any other kind checks the
 * statuses of the list held by `object`.
 */
class StatusCheck(
    private val `object`: Any,
    private val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any = when (kind) {
        // Kind 0 needs the object to be an (OrderAction) -> Unit, and it returns Unit.
        0 -> {
            (`object` as (OrderAction) -> Unit).invoke(OrderAction.Close)
            Unit
        }

        else -> {
            val orderListState = (`object` as si.e_2).b
            // An empty list gives false, and so does a list where no status passes si.w_2.d. For
            // example, statuses that are all si.n_2.b_2.a give false.
            when {
                orderListState.isEmpty() -> false
                else -> when {
                    orderListState.none { order -> si.w_2.d(order.status) } -> false
                    // Every status has to be si.n_2.b_2.a or pass si.w_2.d.
                    else -> orderListState.all { order -> order.status == si.n_2.b_2.a || si.w_2.d(order.status) }
                }
            }
        }
    }
}

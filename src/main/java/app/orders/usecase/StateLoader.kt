package app.orders.usecase

class StateLoader(
    private val owner: OrdersPagedUseCase,
    private val params: OrdersPagedUseCase.Params,
) : Function0<Any> {

    override fun invoke(): Any {
        val flow = owner.appPagingSourceProvider.create(
            params.pagingConfig.key,
            OrdersPageLoader(owner, params)
        )
        // The new flow replaces owner.pagingFlow before it is returned, so owner always holds the
        // latest one.
        owner.pagingFlow = flow
        return flow
    }
}

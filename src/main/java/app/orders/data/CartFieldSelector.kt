package app.orders.data

import app.orders.mapping.OrderItemBoImpl

/**
 * Selects the product name of an order item.
 */
class CartFieldSelector : (OrderItemBoImpl) -> Any? {

    /**
     * Only the product name is returned; every other item field is left out.
     */
    override fun invoke(item: OrderItemBoImpl) = item.productName

}

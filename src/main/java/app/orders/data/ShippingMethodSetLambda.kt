/*
 * Selects a shipping method for one cart through the private API, sending the current language
 * name and the optional delivery slot.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

internal class ShippingMethodSetLambda(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val shippingMethod: String,
    private val slot: ShippingSlotBo?
) {
    public suspend operator fun invoke(): Any? {
        // setByUser is always 1 here, and without a slot both delivery bounds are sent as null.
        return dataSource.privateApiService.selectShipping(
            languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
            cartId = cartId,
            methodCode = shippingMethod,
            setByUser = 1,
            deliveryStart = slot?.start,
            deliveryEnd = slot?.end
        )
    }
}

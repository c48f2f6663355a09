/*
 * Asks the private API to recalculate delivery fees for one cart, sending the current language
 * name and the cart id.
 */
package app.orders.data

class `ComputeDeliveryFeesLambda`(
    private val `$repository`: CartRemoteDataSource,
    private val `$cartId`: Long
) {
    public suspend operator fun invoke() =
        `$repository`.privateApiService.recalculateDeliveryFees(
            `$repository`.languagesInteractor.getCurrentLanguage().languageName,
            `$cartId`
        )
}

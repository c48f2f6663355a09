/*
 * Authorizes an online payment for a meal card id and card type, sending the current language's
 * name with the request.
 */
package app.orders.data

private class MealCardAuthorizeAction(
    private val dataSource: CartRemoteDataSource,
    private val mealCardId: Long,
    private val cardType: Int,
) {
    /**
     * Returns whatever the private API call returns.
     */
    suspend operator fun invoke(): Any? =
        dataSource.privateApiService.authorizeOnlinePayment(
            dataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),
            mealCardId,
            cardType,
        )
}

/*
 * Buys an item with loyalty points by calling buyProductWithPoints with the current language name,
 * the item id and the quantity, returning the raw response.
 */
package app.loyalty

internal class ItemSellableBuyLambda(
    private val dataSource: LoyaltyRemoteDataSource,
    private val itemId: Long,
    private val quantity: Int
) {
    suspend operator fun invoke(): Any? {
        val service = dataSource.privateApiService.get()
        val interactor = dataSource.languagesInteractor
        val language = interactor.getCurrentLanguage().getLanguageName()
        return service.buyProductWithPoints(language, itemId, quantity)
    }
}

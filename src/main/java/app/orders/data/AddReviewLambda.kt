/*
 * Posts a review for one order, sending the fixed order id, rating, title and comment with the
 * current language name on each invoke.
 */
package app.orders.data

internal class AddReviewLambda(
    private val dataSource: OrdersRemoteDataSource,
    private val orderId: Long,
    private val rating: Int,
    private val title: String,
    private val comment: String
) {
    public suspend operator fun invoke(): Any? {
        // The title value fills the nickname parameter, and the API result is returned untyped.
        return dataSource.apiService.postReview(
            languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
            orderId = orderId,
            stars = rating,
            nickname = title,
            comment = comment
        )
    }
}

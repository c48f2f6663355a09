package app.orders.data

class ReviewsListFetcher(
    private val repository: OrdersRemoteDataSource,
    private val userId: Long, private val page: Int, private val perPage: Int
) {
    /**
     * Uses the language current at fetch time; page and perPage pass through unchanged.
     */
    suspend fun fetch(): ReviewsResponseModel {
        return repository.apiService.getReviews(
            repository.languagesInteractor.getCurrentLanguage().getLanguageName(), userId, page, perPage
        )
    }
}

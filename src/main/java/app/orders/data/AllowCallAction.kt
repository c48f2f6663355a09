package app.orders.data

class AllowCallAction internal constructor(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val count: Int,
) {
    /**
     * count is forwarded unchanged to updateCustomerContact with the current language name.
     */
    suspend operator fun invoke() = dataSource.privateApiService.updateCustomerContact(
        language = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        cartId = cartId,
        count = count,
    )
}

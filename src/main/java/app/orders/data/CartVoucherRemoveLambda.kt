package app.orders.data

internal class CartVoucherRemoveLambda(
    private val source: CartRemoteDataSource,
    private val cartId: Long,
    private val voucherId: Long,
) {
    /**
     * The current language name is sent with the request, and the response is returned without
     * mapping.
     */
    suspend operator fun invoke(): Any? {
        val api = source.privateApiService
        val currentLanguage = source.languagesInteractor.getCurrentLanguage()
        val languageName = currentLanguage.getLanguageName()
        return api.removeVoucher(languageName, cartId, voucherId)
    }
}

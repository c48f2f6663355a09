package app.orders.data

class VoucherSetAction internal constructor(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val voucherCode: String,
) {
    /**
     * The language is read when invoked, so later language changes apply.
     */
    suspend operator fun invoke() = dataSource.privateApiService.addVoucher(
        language = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        cartId = cartId,
        voucherCode = voucherCode,
    )
}

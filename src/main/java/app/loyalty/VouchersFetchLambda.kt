package app.loyalty

class VouchersFetchLambda(private val viewModel: LoyaltyRemoteDataSource) {
    suspend operator fun invoke(): VouchersBoProto{
        val service = viewModel.privateApiService.get()
        // Coupons are requested for the current language, passed by its languageName.
        return service.getPromotionCoupons( viewModel.languagesInteractor.getCurrentLanguage().languageName)
    }
}

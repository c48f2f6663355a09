/*
 * Requests promotion coupons from the remote data source's private API service for the current
 * language's name and returns the raw network response.
 */
package app.loyalty

class VouchersFetchLambda(private val viewModel: LoyaltyRemoteDataSource) {
    suspend operator fun invoke(): network.result.NetworkResponse<out List<ro.ixnenia.bringo.loyalty.data.model.VoucherDto>, ro.ixnenia.bringo.loyalty.data.LoyaltyApiError> {
        val service = viewModel.privateApiService.get()
        return service.getPromotionCoupons( viewModel.languagesInteractor.getCurrentLanguage().languageName)
    }
}

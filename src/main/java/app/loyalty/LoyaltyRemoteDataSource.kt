/*
 * Holds the loyalty API services, mappers and language helper that the loaders share, and makes
 * the private-API calls for cards, purchases and vouchers itself. Each call first reads the
 * current language name and passes it as the first argument, then passes along any parameters it
 * was given. Each Lazy dependency is created only when get() is first called on it.
 */
package app.loyalty

import app.languages.LanguagesInteractor
import app.loyalty.bo.LoyaltyCardDtoToLoyaltyCardBoMapper
import app.loyalty.bo.LoyaltyPointsMapper
import app.loyalty.bo.LoyaltyProgramMapper
import app.loyalty.bo.PointsHistoryResponseMapper
import app.loyalty.bo.PromotionBoMapper
import app.loyalty.bo.BadgeMapper
import app.loyalty.bo.VendorPointsDtoToVendorPointsBoMapper
import app.loyalty.bo.SellableItemModel
import app.loyalty.bo.UserLoyaltyCardMapper
import app.loyalty.bo.VoucherMapper
import app.paging.NetworkRequestExecutor
import dagger.Lazy
import loyalty.domain.AddLoyaltyCardParams
import loyalty.domain.EditLoyaltyCardParams
import ro.ixnenia.bringo.loyalty.data.model.UserLoyaltyCardReqDto

/**
 * Loaders read these members directly, which is why they are public. Each Lazy member is reached
 * through get() at the point of use, as in the loaders.
 */
class LoyaltyRemoteDataSource(
    val privateApiService: Lazy<LoyaltyApi>,
    val publicApiService: Lazy<PublicBadgesApi>,
    val networkRequestExecutor: NetworkRequestExecutor,
    val loyaltyUserCardMapper: Lazy<UserLoyaltyCardMapper>,
    val loyaltyCardMapper: Lazy<LoyaltyCardDtoToLoyaltyCardBoMapper>,
    val vouchersMapper: Lazy<VoucherMapper>,
    val vendorPointsMapper: Lazy<VendorPointsDtoToVendorPointsBoMapper>,
    val promotionMapper: Lazy<PromotionBoMapper>,
    val sellableItemMapper: Lazy<SellableItemModel>,
    val badgesMapper: Lazy<BadgeMapper>,
    val loyaltyPointsMapper: Lazy<LoyaltyPointsMapper>,
    val loyaltyProgramMapper: Lazy<LoyaltyProgramMapper>,
    val pointsHistoryResponseMapper: Lazy<PointsHistoryResponseMapper>,
    val languagesInteractor: LanguagesInteractor
) {
    /**
     * The language is read again on every call, so a language change applies from the next request
     * onward.
     */
    private suspend fun lang() = languagesInteractor.getCurrentLanguage().languageName

    /**
     * Copies barcode, barcode type and card id from the params into the request body. update()
     * below builds the same body and also passes the user card's id.
     */
    suspend fun addLoyaltyCard(params: AddLoyaltyCardParams) = privateApiService.get().addLoyaltyCardItems(
        lang(),
        params.loyaltyCardParams.let { UserLoyaltyCardReqDto(it.barcode, it.barcodeType, it.loyaltyCardId) }
    )

    suspend fun update(params: EditLoyaltyCardParams) = privateApiService.get().updateLoyaltyCard(
        lang(),
        params.userLoyaltyCardId,
        params.loyaltyCardParams.let { UserLoyaltyCardReqDto(it.barcode, it.barcodeType, it.loyaltyCardId) }
    )

    suspend fun itemsBought() = privateApiService.get().getPointsSpent(lang())

    /**
     * Buys quantity units of the item with the given id using points. Quantity is passed through
     * without any check here.
     */
    suspend fun itemSellableBuy(id: Long, quantity: Int) = privateApiService.get().buyProductWithPoints(lang(), id, quantity)

    suspend fun fetchVouchersRemote() = privateApiService.get().getPromotionCoupons(lang())
}

package app.loyalty

import app.languages.LanguagesInteractor
import app.loyalty.bo.LoyaltyCardMapper
import app.loyalty.bo.LoyaltyPointsMapper
import app.loyalty.bo.LoyaltyProgramMapper
import app.loyalty.bo.PointsHistoryResponseMapper
import app.loyalty.bo.PromotionBoMapper
import app.loyalty.bo.BadgeMapper
import app.loyalty.bo.LoyaltyVendorPointsMapper
import app.loyalty.bo.SellableItemModel
import app.loyalty.bo.UserLoyaltyCardMapper
import app.loyalty.bo.VoucherMapper
import app.paging.NetworkRequestExecutor
import kr.a_2

/**
 * Loaders read these members directly, which is why they are public. Each a_2 member is reached
 * through get() at the point of use, as in the loaders.
 */
internal class LoyaltyRemoteDataSource(
    val privateApiService: a_2<LoyaltyApi>,
    val publicApiService: a_2<PublicBadgesApi>,
    val networkRequestExecutor: NetworkRequestExecutor,
    val loyaltyUserCardMapper: a_2<UserLoyaltyCardMapper>,
    val loyaltyCardMapper: a_2<LoyaltyCardMapper>,
    val vouchersMapper: a_2<VoucherMapper>,
    val vendorPointsMapper: a_2<LoyaltyVendorPointsMapper>,
    val promotionMapper: a_2<PromotionBoMapper>,
    val sellableItemMapper: a_2<SellableItemModel>,
    val badgesMapper: a_2<BadgeMapper>,
    val loyaltyPointsMapper: a_2<LoyaltyPointsMapper>,
    val loyaltyProgramMapper: a_2<LoyaltyProgramMapper>,
    val pointsHistoryResponseMapper: a_2<PointsHistoryResponseMapper>,
    val languagesInteractor: LanguagesInteractor
)

/*
 * Holds one immutable snapshot of the loyalty benefits screen: user status, badges, points,
 * vouchers, experiences and deeds in active and history lists, feature toggles, birthday data and
 * request flags. No field has a default, so every instance must set all of them.
 */
package app.loyalty

import account.core.UserExtendedInfoBo
import app.core.errors.ErrorInfo
import app.loyalty.bo.CustomerBadgeBo
import app.loyalty.bo.ItemSellableBo
import app.loyalty.bo.LoyaltyPointsBo
import app.loyalty.bo.LoyaltyProgramBo
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo

/**
 * A nullable field can be left null, which is separate from an empty list. dataRequested, loading
 * and error travel in the same instance as the data they describe.
 */
data class BenefitsViewState(
    val userBadges: List<CustomerBadgeBo>,
    val userLogged: Boolean,
    val eligibleForLoyalty: Boolean,
    val birthday: String?,
    val loyaltyPoints: LoyaltyPointsBo?,
    val currentBadge: CustomerBadgeBo?,
    val vouchersSellable: List<PromotionBo>?,
    val userVouchers: List<VoucherBo>?,
    val experiencesActive: List<ItemSellableBo>?,
    val experiencesHistory: List<ItemSellableBo>?,
    val deedsActive: List<ItemSellableBo>?,
    val deedsHistory: List<ItemSellableBo>?,
    val itemsBought: Map<String, Map<Long, Int>>?,
    val userStats: UserExtendedInfoBo?,
    val enableReferrals: Boolean,
    val enableExperiences: Boolean,
    val enableDeeds: Boolean,
    val loyaltyCartPoints: LoyaltyProgramBo?,
    val showBirthdayAdded: Boolean,
    val birthdayPrograms: List<LoyaltyProgramBo>?,
    val dataRequested: Boolean,
    val loading: Boolean,
    val error: ErrorInfo<*>?
)

/*
 * Folds many nullable pieces of loyalty data into one BenefitsViewState, defaulting a missing
 * badge list to empty and a missing point total to zero. Besides its arguments it reads the
 * referral setting from the view model's settings interactor and the view model's showBirthday
 * flag. An error is turned into view state through the view model's handleError only when one is
 * present.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.CustomerBadgeBo
import app.loyalty.bo.ItemSellableBo
import app.loyalty.bo.LoyaltyPointsBo
import app.loyalty.bo.LoyaltyProgramBo
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import account.core.AccountUser
import account.core.UserExtendedInfo

internal class BenefitsStateLambda(
    private val viewModel: BenefitsViewModel
) {
    suspend operator fun invoke(
        user: AccountUser?,
        userBadges: List<CustomerBadgeBo>?,
        loyaltyPoints: LoyaltyPointsBo?,
        loyaltyPromotions: List<PromotionBo>?,
        vouchers: List<VoucherBo>?,
        experiences: List<ItemSellableBo>?,
        experiencesUsed: List<ItemSellableBo>?,
        deeds: List<ItemSellableBo>?,
        deedsUsed: List<ItemSellableBo>?,
        productsBought: Map<String, Map<Long, Int>>?,
        userExtendedInfo: UserExtendedInfo?,
        loyaltyCartProgram: LoyaltyProgramBo?,
        loyaltyPrograms: List<LoyaltyProgramBo>?,
        loyaltyCartPoints: Boolean,
        birthdayLoyaltyRequested: Boolean,
        error: ErrorInfo?
    ): BenefitsViewState {
        val badges = userBadges ?: emptyList()
        // A user counts as logged in only with a non-null, non-empty session token; a null user
        // gives false.
        val isUserLoggedIn = !user?.sessionToken.isNullOrEmpty()
        // Because lastOrNull picks by list position, the current badge is the qualifying one
        // nearest the end of userBadges: with thresholds 0, 100 and 500 in that order and 250
        // points, the 100 badge is chosen.
        val loyaltyTotal = loyaltyPoints?.total ?: 0
        // Last badge whose threshold is reached by the user's points
        val currentBadge = userBadges?.lastOrNull { it.minimumPoints <= loyaltyTotal }
        val isReferralEnabled = viewModel.settingsInteractor.getReferralsEnabled()
        // The voucher section shows when either active or used experiences are non-empty, with
        // null counting as empty; showDeeds applies the same rule to deeds.
        val showVouchers = (experiences?.size ?: 0) > 0 || (experiencesUsed?.size ?: 0) > 0
        val showDeeds = (deeds?.size ?: 0) > 0 || (deedsUsed?.size ?: 0) > 0

        // Note the renaming here: experiences feed activeVouchers, experiencesUsed feeds
        // usedVouchers, the vouchers argument feeds consumedVouchers, and hasLoyaltyCat mirrors
        // the login check.
        return BenefitsViewState(
            userBadges = badges,
            hasLoyaltyCat = isUserLoggedIn,
            isVerified = user?.isVerified ?: false,
            userAvatar = user?.avatarUrl,
            loyaltyPoints = loyaltyPoints,
            currentBadge = currentBadge,
            loyaltyPromotions = loyaltyPromotions,
            consumedVouchers = vouchers,
            activeVouchers = experiences,
            usedVouchers = experiencesUsed,
            activeDeeds = deeds,
            usedDeeds = deedsUsed,
            productsPointsBought = productsBought,
            userExtendedInfo = userExtendedInfo,
            isReferralEnabled = isReferralEnabled,
            showVouchers = showVouchers,
            showDeeds = showDeeds,
            loyaltyCartProgram = loyaltyCartProgram,
            loyaltyCartHasPoints = loyaltyCartPoints,
            loyaltyPrograms = loyaltyPrograms,
            isBirthdayVisible = viewModel.showBirthday,
            birthdayLoyaltyRequested = birthdayLoyaltyRequested,
            errorInfo = error?.let { viewModel.handleError(it) }
        )
    }
}

package app.loyalty

//region addVoucherContinuation
internal suspend fun LoyaltyRemoteDataSource.addVoucherContinuation(
        voucherId: String
) = privateApiService.get()
            .addPromotionCoupon(
                    languageName = languagesInteractor.getCurrentLanguage()
                            .getLanguageName(),
                    couponId = voucherId
            )

//endregion addVoucherContinuation

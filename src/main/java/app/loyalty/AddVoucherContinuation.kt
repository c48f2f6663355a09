package app.loyalty

//region addVoucherContinuation
suspend fun LoyaltyRemoteDataSource.addVoucherContinuation(
        voucherId: String
) = privateApiService.get()
            .addPromotionCoupon(
                    languageIsoCode = languagesInteractor.getCurrentLanguage()
                            .languageName,
                    code = voucherId
            )

//endregion addVoucherContinuation

package app.loyalty

internal object UserBadgesCoroutine {
    /**
     * Badges are requested once with fixed arguments 1 and 500; no further pages are fetched.
     */
    suspend fun LoyaltyRemoteDataSource.fetchUserBadges(): AppDataOrErrorResult<AppPagedResponse<CustomerBadgeSdo>>? =
        publicApiService.get().getCustomerBadges(
            languagesInteractor.getCurrentLanguage().languageName,
            1,
            500
        )
}

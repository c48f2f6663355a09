package app.loyalty

internal object InviteUrlCoroutine {
    /**
     * The referral URL request uses the current language; the result may be null.
     */
    suspend fun LoyaltyRemoteDataSource.fetchInviteUrl(): AppDataOrErrorResult<InviteUrlSdo>? =
        privateApiService.get().createReferralUrl(
            languagesInteractor.getCurrentLanguage().languageName
        )
}

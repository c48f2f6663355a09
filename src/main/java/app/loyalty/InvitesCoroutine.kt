package app.loyalty

internal object InvitesCoroutine {
    /**
     * Requests invites in the current language; the result may be null.
     */
    suspend fun LoyaltyRemoteDataSource.fetchInvites(): AppDataOrErrorResult<AppPagedResponse<InviteSdo>>? =
        privateApiService.get().createReferral(languagesInteractor.getCurrentLanguage().languageName)
}

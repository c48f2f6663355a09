package app.loyalty

suspend fun LoyaltyRemoteDataSource.pointsInfoFetch(): Any {
    // Points are requested for the language currently selected in languagesInteractor.
    return privateApiService.get().getCustomerPoints(languagesInteractor.getCurrentLanguage().languageName)
}

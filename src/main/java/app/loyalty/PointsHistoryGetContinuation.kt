package app.loyalty

//region pointsHistoryGetContinuation
internal suspend fun LoyaltyRemoteDataSource.pointsHistoryGetContinuation() = privateApiService.get()
        .getPointsHistory(
                languageName = languagesInteractor.getCurrentLanguage()
                        .getLanguageName()
        )

//endregion pointsHistoryGetContinuation

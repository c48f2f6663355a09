package app.loyalty

//region pointsHistoryGetContinuation
internal suspend fun LoyaltyRemoteDataSource.pointsHistoryGetContinuation() = privateApiService.get()
        .getPointsHistory(
                languageIsoCode = languagesInteractor.getCurrentLanguage()
                        .languageName
        )

//endregion pointsHistoryGetContinuation

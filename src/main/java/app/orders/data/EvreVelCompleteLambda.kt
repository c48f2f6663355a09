package app.orders.data

class `EvreVelCompleteLambda`(
    private val `$repository`: CartRemoteDataSource,
    private val `$cartId`: Long
) {
    /**
     * The language is looked up when invoked, not when this is constructed.
     */
    public suspend operator fun invoke() =
        `$repository`.privateApiService.finishEvreVel(
            `$repository`.languagesInteractor.getCurrentLanguage().languageName,
            `$cartId`,
        )
}

package app.loyalty

import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.LoyaltyCardBo
import app.loyalty.bo.UserLoyaltyCardBo
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import ro.ixnenia.bringo.loyalty.data.LoyaltyDataDependencies
import ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardListProtoMapper
import ro.ixnenia.bringo.loyalty.data.LoyaltyVendorAskAddProtoMapper

class LoyaltyRepository(
    val remoteSource: LoyaltyRemoteDataSource,
    val localDataSource: LoyaltyDataDependencies
) {
    suspend fun getPointsInfo(): Result<List<LoyaltyCardBo>?> {
        return remoteSource.networkRequestExecutor.execute(
            { GetLoyaltyCardsFunction(remoteSource)() },
            { LoyaltyCardsLoader(remoteSource).load(it) }
        )
    }

    suspend fun refreshPointsInfo() : Result<*> {
        return when(val result = remoteSource.networkRequestExecutor.execute(
            { FetchUserCardsJob(remoteSource)() },
            { FetchUserCardsMapper(remoteSource)(it) })
        ) {
            is Result.AddressResultSuccess -> {
                // Only a non-null success payload is written to the cards store; a null payload
                // leaves the cached cards unchanged.
                result.data?.let{
                    localDataSource.cardsDataStoreManager.get().applySettings(
                        UserLoyaltyCardListProtoMapper.LoyaltyCardProtoParams(it)
                    )
                }
                result
            }
            else -> {
                // Errors and other results skip the cache update and pass through as they are.
                result
            }
        }
    }

    fun getVendorsFlow(): Flow<List<UserLoyaltyCardBo>> {
        // Cards come from the local store, not the network; upstream mapping runs on the io
        // dispatcher.
        return CardsFlow(localDataSource.cardsDataStoreManager.get().observeSettings(), localDataSource).flowOn(localDataSource.dispatchers.io).distinctUntilChanged()
    }

    suspend fun updateCard(card : AskedVendorBo) {
        localDataSource.vendorsDataStoreManager.get().applySettings(LoyaltyVendorAskAddProtoMapper.LoyaltyVendorAskAddBoProtoParams(card))
    }
}

package app.loyalty

import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.UserLoyaltyCardBo
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import flow.l
import ro.ixnenia.bringo.loyalty.data.LoyaltyDataDependencies
import ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardListProtoMapper
import ro.ixnenia.bringo.loyalty.data.LoyaltyVendorAskAddProtoMapper

class LoyaltyRepository(
    val remoteDataSource: LoyaltyRemoteDataSource,
    val localDataSource: LoyaltyDataDependencies
) {
    suspend fun getPointsInfo(): Result<*> {
        return remoteDataSource.networkRequestExecutor.execute(
            GetLoyaltyCardsFunction(remoteDataSource),
            LoyaltyCardsLoader(remoteDataSource)
        )
    }

    suspend fun refreshPointsInfo() : Result<*> {
        return when(val result = remoteDataSource.networkRequestExecutor.execute<Any?, List<UserLoyaltyCardBo>>(
            RefreshPointsInfoFunction(remoteDataSource),
            RefreshPointsInfoLoader(remoteDataSource))
        ) {
            is Result.AddressResultSuccess -> {
                // Only a non-null success payload is written to the cards store; a null payload
                // leaves the cached cards unchanged.
                result.data?.let{
                    localDataSource.cardsDataStoreManager.get().update(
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
        return CardsFlow(localDataSource.cardsDataStoreManager.get().dataFlow(), localDataSource).flowOn(localDataSource.dispatchers.io).l()
    }

    suspend fun updateCard(card : AskedVendorBo) {
        localDataSource.vendorsDataStoreManager.get().update(LoyaltyVendorAskAddProtoMapper.AskedVendorProtoParams(card))
    }
}

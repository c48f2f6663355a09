/*
 * Gathers loyalty data access in one class. Most methods hand two lambdas to
 * remoteSource.networkRequestExecutor.execute, the first making the API call and the second
 * mapping its response, and return the resulting Result. Cards are also kept locally:
 * refreshPointsInfo stores fetched cards and getVendorsFlow reads them back.
 */
package app.loyalty

import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.CustomerBadgeBo
import app.loyalty.bo.InviteUrlBo
import app.loyalty.bo.ItemSellableBo
import app.loyalty.bo.LoyaltyPointsBo
import app.loyalty.bo.LoyaltyProgramBo
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.loyalty.data.model.LoyaltyPointsDto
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

    /**
     * On success with non-null data the cards are written to cardsDataStoreManager before the same
     * Result is returned; any other Result comes back untouched and the stored cards stay as they
     * were.
     */
    suspend fun refreshPointsInfo() : Result<*> {
        return when(val result = remoteSource.networkRequestExecutor.execute(
            { FetchUserCardsJob(remoteSource)() },
            { FetchUserCardsMapper(remoteSource)(it) })
        ) {
            is Result.AddressResultSuccess -> {
                result.data?.let{
                    localDataSource.cardsDataStoreManager.get().applySettings(
                        UserLoyaltyCardListProtoMapper.LoyaltyCardProtoParams(it)
                    )
                }
                result
            }
            else -> {
                result
            }
        }
    }

    fun getVendorsFlow(): Flow<List<UserLoyaltyCardBo>> {
        // Reads only the local store: the work runs on the io dispatcher, and distinctUntilChanged
        // drops consecutive equal lists so collectors see only changes.
        return CardsFlow(localDataSource.cardsDataStoreManager.get().observeSettings(), localDataSource).flowOn(localDataSource.dispatchers.io).distinctUntilChanged()
    }

    /**
     * Saves to vendorsDataStoreManager only; no network call is made.
     */
    suspend fun updateCard(card : AskedVendorBo) {
        localDataSource.vendorsDataStoreManager.get().applySettings(LoyaltyVendorAskAddProtoMapper.LoyaltyVendorAskAddBoProtoParams(card))
    }

    /**
     * Maps the page's embedded items through the list form of the mapper; a null page, embedded
     * part or items list yields null, not an empty list.
     */
    private suspend fun <D : Any, B> mapPage(page: AppPagedResponse<D>?, mapper: Mapper<D, B>): List<B>? =
        page?.getEmbedded()?.items?.let { mapper.asListMapper()(it) }

    private suspend fun lang() = remoteSource.languagesInteractor.getCurrentLanguage().languageName

    /**
     * The mapper is cast to Mapper<LoyaltyPointsDto, LoyaltyPointsBo> before use; a null response
     * gives null data.
     */
    suspend fun getPoints(): Result<LoyaltyPointsBo?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.privateApiService.get().getAvailablePoints(lang()) },
        { it?.let { dto -> (remoteSource.loyaltyPointsMapper.get() as Mapper<LoyaltyPointsDto, LoyaltyPointsBo>).map(dto) } }
    )

    suspend fun getLoyaltyScopedPrograms(): Result<List<LoyaltyProgramBo>?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.publicApiService.get().getLoyaltyPrograms(lang(), null, null) },
        { mapPage(it, remoteSource.loyaltyProgramMapper.get()) }
    )

    /**
     * Sorted by minimumPoints ascending: badges needing 500, 100 and 250 points come out as 100,
     * 250, 500.
     */
    suspend fun getUserBadges(): Result<List<CustomerBadgeBo>?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.publicApiService.get().getCustomerBadges(lang(), null, null) },
        { mapPage(it, remoteSource.badgesMapper.get())?.sortedBy { badge -> badge.minimumPoints } }
    )

    suspend fun getAllVouchersForSale(page: Int, limit: Int): Result<List<PromotionBo>?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.publicApiService.get().getSalablePromotions(lang(), page, limit) },
        { mapPage(it, remoteSource.promotionMapper.get()) }
    )

    /**
     * page and limit go straight to the API; hasLoyaltyCardItemsWithQuantitySellable asks for page
     * 1 with limit 1 just to see whether any item exists.
     */
    suspend fun getAllItems(page: Int, limit: Int): Result<List<ItemSellableBo>?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.publicApiService.get().getSalableProducts(lang(), page, limit) },
        { mapPage(it, remoteSource.sellableItemMapper.get()) }
    )

    /**
     * Null entries from the voucher mapper are dropped; a null response stays null.
     */
    suspend fun getAllVouchers(): Result<List<VoucherBo>?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.fetchVouchersRemote() },
        { it?.let { list -> remoteSource.vouchersMapper.get().asListMapper()(list).filterNotNull() } }
    )

    /** True when the programme sells at least one item for points. */
    suspend fun hasLoyaltyCardItemsWithQuantitySellable(): Boolean =
        !getAllItems(1, 1).getOrNull().isNullOrEmpty()

    /** The customer's referral link and the message that goes with it. */
    suspend fun getInviteUrl(): Result<InviteUrlBo?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.privateApiService.get().createReferralUrl(lang()) },
        { it?.let { dto -> InviteUrlBo(dto.link, dto.message) } }
    )

    /**
     * No mapping step: the purchase response is passed through as it is.
     */
    suspend fun buyItem(itemId: Long): Result<Unit?> = remoteSource.networkRequestExecutor.execute(
        { remoteSource.privateApiService.get().buyPromotionWithPoints(lang(), itemId) },
        { it }
    )
}

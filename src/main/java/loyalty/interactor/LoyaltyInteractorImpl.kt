/*
 * Maps loyalty deep links to app URIs, exposes stored cards and fetched vendor points as flows,
 * and resets the stored card list. The repository and account interactor arrive as Providers and
 * are resolved with get() inside each method rather than held between calls. Card streams come
 * from the repository's vendor flow through LoyaltyCardsFlow, while points come from a one-shot
 * remote request.
 */
package loyalty.interactor

import app.loyalty.LoyaltyCard
import app.loyalty.LoyaltyRepository
import app.loyalty.pointsInfoFetch
import app.loyalty.sgrVendorFilter
import kotlinx.coroutines.flow.first
import app.loyalty.VendorPoints
import account.core.AccountInteractor
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Provider
import app.resource.Result
import ro.ixnenia.bringo.loyalty.data.UserLoyaltyCardListProtoMapper
import ro.ixnenia.bringo.loading.data.DeepLinkData
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl

internal class LoyaltyInteractorImpl(
    private val loyaltyRepository: Provider<LoyaltyRepository>,
    private val accountInteractor: Provider<AccountInteractor>
) : LoyaltyInteractor {

    /**
     * Loyalty links resolve only when a stored card lists the vendor; voucher links route to the
     * add-voucher node with the link's code; benefits links pick a route by screen name, with any
     * unknown name falling back to loyalty home; any other link type yields null.
     */
    override suspend fun resolveDeepLink(data: DeepLinkData) =
        when (data) {
            is DeepLinkData.Loyalty -> {
                // Reads the stored cards once; with no card for the vendor the result is null.
                val pointsInfo = loyaltyRepository.get().getVendorsFlow().first()

                // Vendor codes match ignoring case, so a link with "abc" finds a card listing
                // "ABC"; a null read also gives null through the safe calls.
                pointsInfo?.firstOrNull { pointsInfoBo ->
                    pointsInfoBo.loyaltyCard.vendors.any { it.code.equals(data.vendorCode, true) }
                }?.let {
                    // The matched card only decides whether this branch yields a URI; the route
                    // uses the link's own vendor code and barcode, in their original casing.
                    Uri.parse(
                        "exampleapp://" + LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeI.buildRoute(
                            -1,
                            data.vendorCode,
                            data.barcode
                        )
                    )
                }
            }

            is DeepLinkData.Voucher ->
                Uri.parse("exampleapp://" + VouchersNavigationSubgraphImpl.VoucherAddNode.buildRoute(data.code))

            is DeepLinkData.Benefits -> when (data.screen) {
                "status" -> Uri.parse("exampleapp://loyalty/loyalty/status")
                "home" -> Uri.parse("exampleapp://loyalty/home")
                "rewards" -> Uri.parse("exampleapp://loyalty/experiences/list")
                "gooddeeds" -> Uri.parse("exampleapp://loyalty/deeds/list")
                "surprises" -> Uri.parse("exampleapp://loyalty/surprises/list")
                "invites" -> Uri.parse("exampleapp://loyalty/invites")
                "vouchers" -> LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.buildDeepLink("your_offers")
                "offers" -> LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.buildDeepLink("your_time")
                else -> Uri.parse("exampleapp://loyalty/home")
            }

            else ->
                null
        }

    override fun loyaltyCards(): Flow<List<LoyaltyCard>> =
        observeLoyaltyCards()

    override fun observeLoyaltyCards(): Flow<List<LoyaltyCard>> =
        LoyaltyCardsFlow(
            upstream = loyaltyRepository.get().getVendorsFlow()
        )

    /**
     * Cold flow: each collection runs one remote points request and emits a single list.
     */
    override fun getPointsInfo(): Flow<List<VendorPoints>> =
        flow {
            val remote = loyaltyRepository.get().remoteSource

            // When the executor returns no data this becomes an empty list, not null; each entry
            // keeps the available points and the vendor's id, code and name.
            val pointsInfo =
                remote.networkRequestExecutor
                    .execute(
                        { remote.pointsInfoFetch() },
                        { remote.sgrVendorFilter(it) }
                    )
                    .data
                    ?.map { vendorPointsBo ->
                        VendorPoints(
                            vendorPointsBo.available,
                            vendorPointsBo.vendor.id,
                            vendorPointsBo.vendor.code,
                            vendorPointsBo.vendor.name
                        )
                    }
                    .orEmpty()
            emit(pointsInfo)
        }

    /**
     * Refreshes points only when logout() on the account interactor returns true.
     */
    override suspend fun syncAccountLoyalty() {
        if (!accountInteractor.get().logout()) return
        loyaltyRepository.get().refreshPointsInfo()
    }

    // Signing out empties the stored cards.
    override suspend fun clear(): Result<Unit> {
        loyaltyRepository.get().localDataSource.cardsDataStoreManager.get().applySettings(
            UserLoyaltyCardListProtoMapper.LoyaltyCardProtoParams(emptyList())
        )
        // Success is returned once the empty list has been applied; an exception from
        // applySettings propagates instead.
        return Result.success(Unit)
    }
}

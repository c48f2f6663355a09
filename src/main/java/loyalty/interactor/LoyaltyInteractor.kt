/*
 * Contract for loyalty data: the card and points lists arrive as flows, while deep-link
 * resolution, account sync and clearing are suspend calls.
 */
package loyalty.interactor

import android.net.Uri
import app.loyalty.LoyaltyCard
import app.loyalty.VendorPoints
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import ro.ixnenia.bringo.loading.data.DeepLinkData

/**
 * The user's loyalty cards and points, and the loyalty deep links.
 */
interface LoyaltyInteractor {

    /**
     * Null when the link yields no Uri.
     */
    suspend fun resolveDeepLink(data: DeepLinkData): Uri?

    fun loyaltyCards(): Flow<List<LoyaltyCard>>

    fun observeLoyaltyCards(): Flow<List<LoyaltyCard>>

    fun getPointsInfo(): Flow<List<VendorPoints>>

    suspend fun syncAccountLoyalty()

    suspend fun clear(): Result<Unit>
}

/*
 * Turns each load call into a fresh subscription to the address coordinates; flatMapLatest cancels
 * the previous inner flow, so only the newest request keeps fetching. Addresses that
 * CampaignsListPrimeFilter rejects are skipped, and each accepted one is fetched from the
 * repository on the io dispatcher.
 */
package campaigns.domain

import app.addresses.AddressesInteractor
import app.campaigns.CampaignsListPrimeFilter
import app.resource.AppDispatchers
import app.resource.Result
import campaign.mapper.Campaign
import campaigns.data.CampaignsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The campaigns around the current delivery address: after [load], [campaignsFlow] emits loading,
 * then the campaigns for each known address (again whenever the address changes).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CampaignsListGet(
    private val addressesInteractor: AddressesInteractor,
    private val campaignsRepository: CampaignsRepository,
    private val dispatchers: AppDispatchers,
) {
    /**
     * replay = 1 keeps the last request, so a collector arriving after load still starts; with
     * DROP_OLDEST, tryEmit never fails and repeated loads collapse into the newest.
     */
    private val requests = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val campaignsFlow: Flow<Result<List<Campaign>?>> = requests.flatMapLatest {
        addressesInteractor.getCoordinatesFlow()
            .filter { CampaignsListPrimeFilter.matches(it) }
            .map { address ->
                val (latitude, longitude) = address.data!!
                // address.data is unwrapped with !!, so the filter must only let through addresses
                // that carry data.
                campaignsRepository.getCampaigns(latitude, longitude)
            }
            .onStart { emit(Result.loading()) }
            .flowOn(dispatchers.io)
    }

    fun load(params: Unit) {
        requests.tryEmit(params)
    }
}

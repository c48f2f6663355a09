package app.campaigns

import app.resource.Result

// Accepts an address result only once it is a success that carries coordinates.
internal object CampaignsListPrimeFilter {
    /**
     * Failure results and successes with a null value never match.
     */
    fun matches(address: Result<Pair<Double, Double>>): Boolean =
        address is Result.AddressResultSuccess && address.data != null
}

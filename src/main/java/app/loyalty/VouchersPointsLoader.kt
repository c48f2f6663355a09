/*
 * Loads redeem points into redeemFlow and reports failures.
 */
package app.loyalty

import app.resource.Result

suspend fun VouchersListViewModel.VouchersPointsLoader() {
    loyaltyRepository.getRedeemPoints().let {
        when (it) {
            is Result.AddressResultSuccess -> {
                redeemFlow.value = it.c

            }
            is Result.ResultError -> errorManager.report(it.c)
        }
    }
    // Stops loading after either result.
    loadingState.stop()
}

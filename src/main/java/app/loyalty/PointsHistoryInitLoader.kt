/*
 * Shows loading, runs the points-history get and map steps through the network request executor,
 * stores the result's data in refreshRequests, then hides loading.
 */
package app.loyalty

class PointsHistoryInitLoader(private val viewModel: LoyaltyViewModel2) {
    suspend fun load() {
        viewModel.loadingState.show()
        viewModel.refreshRequests.value = viewModel.loyaltyRepository.remoteSource.networkRequestExecutor.execute(
            { viewModel.loyaltyRepository.remoteSource.pointsHistoryGetContinuation() },
            { viewModel.loyaltyRepository.remoteSource.pointsHistoryMapContinuation(it) }
        ).data
        viewModel.loadingState.hide()
    }
}

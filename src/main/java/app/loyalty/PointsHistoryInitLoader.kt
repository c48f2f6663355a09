package app.loyalty

class PointsHistoryInitLoader(private val viewModel: PointsHistoryViewModel) {
    suspend fun load() {
        viewModel.loadingState.show()
        // Loading wraps the whole request, and refreshRequests receives only the result's data.
        viewModel.refreshRequests.value = viewModel.loyaltyRepository.remoteSource.requestExecutor.execute(
            fetcher =  PointsHistoryGetContinuation(viewModel.loyaltyRepository.remoteSource),
            mapper =  PointsHistoryMapContinuation(viewModel.loyaltyRepository.remoteSource)
        ).data
        viewModel.loadingState.hide()
    }
}

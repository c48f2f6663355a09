/*
 * Runs the voucher request, putting success data into selectedCodeFlow and reporting errors to
 * errorManager.
 */
package app.loyalty

import app.resource.Result

suspend fun VouchersListViewModel.getVouchers() {
    val remoteDataSource = repository.remoteDataSource
    when(val result = remoteDataSource.networkRequestExecutor.execute(
        GetVouchersFunction(remoteDataSource),
        GetVouchersLoader(remoteDataSource)
    )) {
        is Result.AddressResultSuccess -> selectedCodeFlow.value = result.data
        is Result.ResultError -> errorManager.report(result.error)
        else -> {}
    }
    // Reached after every returned Result, so loading is hidden whatever the outcome.
    loadingState.hide()
}

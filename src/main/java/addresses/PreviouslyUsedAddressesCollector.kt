/*
 * Emits the previously used addresses as a loading state followed by one final Result. The remote
 * list is fetched and then sorted through the network request executor. On success, the
 * repository's prepareAddressList shapes the list; on error, the stored current address is used
 * instead.
 */
package addresses

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import ro.ixnenia.bringo.addresses.data.AddressBo

class PreviouslyUsedAddressesCollector(private val repository: AddressesRepository) {
    suspend operator fun invoke(stream: FlowCollector<Result<List<AddressBo>>>) {
        stream.emit(Result.loading(null))

        val dataSource = repository.remoteDataSource.get()
        val result = dataSource.networkRequestExecutor.execute(
            { AddressesListFetchAction(dataSource)() },
            { AddressesListSortAction(dataSource)(it) })

        // A Loading outcome from the executor is emitted again as loading with null data.
        val addressesResult = when (result) {
            is Result.Loading<*> -> Result.loading(null)
            is Result.ResultError<*> -> {
                // On error, fall back to the stored current address, if it is complete.
                val currentAddress = AddressFlow(repository.localDataSource.get().dataStoreManager.observeSettings())
                  .first()
                  ?.takeIf { address -> address.isComplete }
                  ?.apply {
                      // The fallback address is marked primary and tagged with the Repository
                      // zone.
                      primary = true
                      zone = ProcessState2.Repository.INSTANCE
                  }

                // A missing or incomplete stored address gives an empty success list, not an
                // error.
                Result.success(listOfNotNull(currentAddress))
            }
            is Result.AddressResultSuccess<*> -> repository.prepareAddressList(result.data as List<AddressBo>?, 39)
        }

        stream.emit(addressesResult)
    }
}
